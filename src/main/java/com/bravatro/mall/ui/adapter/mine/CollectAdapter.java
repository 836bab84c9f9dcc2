/*
 * Shows the user's favourite goods with image, name, price and original price. Two click targets
 * per row, the whole item and a cancel button, each carry the row position in their tag and report
 * it to separate callbacks. The original price is hidden when it would read the same as the
 * current price.
 */
package com.bravatro.mall.ui.adapter.mine;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.mall.R;
import com.bravatro.mall.bean.home.act.GoodsBean;
import com.bravatro.mall.impl.MyOnClickListener;
import com.bravatro.mall.utils.GlideUtils;

import java.util.List;

/**
 * 我的收藏：商品图片、名称、价格；点条目看详情，点“取消收藏”取消该行的收藏
 */
public class CollectAdapter extends RecyclerView.Adapter<CollectAdapter.ViewHolder> {
    private Context context;
    private List<GoodsBean> goodsBeans;
    /**
     * Called with the row position when the item itself is tapped.
     */
    private MyOnClickListener itemOnClickListener;
    /**
     * Called with the row position when the cancel view is tapped.
     */
    private MyOnClickListener cancelOnClickListener;

    public CollectAdapter(Context context, List<GoodsBean> goodsBeans, MyOnClickListener itemOnClickListener, MyOnClickListener cancelOnClickListener) {
        this.context = context;
        this.goodsBeans = goodsBeans;
        this.itemOnClickListener = itemOnClickListener;
        this.cancelOnClickListener = cancelOnClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_collect, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Both clickable views are tagged, because each listener reads the tag of its own view.
        holder.itemView.setTag(position);
        holder.tv_cancel.setTag(position);
        GoodsBean goodsBean = goodsBeans.get(position);
        // A null item binds nothing, and the recycled row keeps its previous content.
        if (goodsBean != null) {
            GlideUtils.glideLoad(context, goodsBean.getImg(), holder.iv_img);
            holder.tv_name.setText(TextUtils.isEmpty(goodsBean.getName()) ? "" : goodsBean.getName());
            // Prices are compared only after formatting, so "¥" + "9.9" on both sides counts as
            // equal.
            String price = TextUtils.isEmpty(goodsBean.getPrice()) ? "" : "¥" + goodsBean.getPrice();
            String old_price = TextUtils.isEmpty(goodsBean.getOrg_price()) ? "" : "¥" + goodsBean.getOrg_price();
            holder.tv_price.setText(price);
            // Equal strings blank the original price. With price "9.9" and original "9.9" it stays
            // empty, while "9.9" against "12" shows "¥12". Two empty values also compare equal and
            // give a blank.
            holder.tv_old_price.setText(price.equals(old_price) ? "" : old_price);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return goodsBeans == null ? 0 : goodsBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_img;
        TextView tv_name;
        TextView tv_price;
        TextView tv_old_price;
        TextView tv_cancel;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_img = itemView.findViewById(R.id.iv_img);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_old_price = itemView.findViewById(R.id.tv_old_price);
            tv_cancel = itemView.findViewById(R.id.tv_cancel);
            // Reads the current flags through the TextView, adds strike-through and keeps the
            // rest.
            tv_old_price.getPaint().setFlags(tv_old_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            itemView.setOnClickListener(v -> itemOnClickListener.onClickListener(v, (Integer) v.getTag()));
            // The cancel click goes only to cancelOnClickListener and is not also reported as an
            // item click.
            tv_cancel.setOnClickListener(v -> cancelOnClickListener.onClickListener(v, (Integer) v.getTag()));
        }
    }
}
