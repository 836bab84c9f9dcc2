/*
 * Shows GoodsBean items from rv_item_home20_page_goods with an image, a name, a price and a
 * struck-through original price. Positions travel from onBindViewHolder to clicks through the
 * content layout's tag. Each bind writes the position, and the listener set once per holder reads
 * it and passes it, with the view, to the MyOnClickListener from the constructor. The goods list
 * is kept by reference, so changes need a notify call from whoever owns it.
 */
package com.bravatro.mall.ui.adapter.home;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravatro.mall.R;
import com.bravatro.mall.bean.home.act.GoodsBean;
import com.bravatro.mall.impl.MyOnClickListener;
import com.bravatro.mall.utils.GlideUtils;

import java.util.List;

public class Home20PageGoodsAdapter extends RecyclerView.Adapter<Home20PageGoodsAdapter.ViewHolder> {

    private Context context;
    private List<GoodsBean> goodsBeans;
    private MyOnClickListener onClickListener;

    public Home20PageGoodsAdapter(Context context, List<GoodsBean> goodsBeans,MyOnClickListener onClickListener) {
        this.context = context;
        this.goodsBeans = goodsBeans;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_item_home20_page_goods, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Must be refreshed on every bind because holders are recycled between positions.
        viewHolder.layout_content.setTag(i);
        GoodsBean goodsBean = goodsBeans.get(i);
        if (goodsBean != null) {
            GlideUtils.glideLoad(context, goodsBean.getImg(), viewHolder.iv_img);
            viewHolder.tv_name.setText(TextUtils.isEmpty(goodsBean.getName()) ? "" : goodsBean.getName());
            // A missing price shows nothing; otherwise the value gets the ¥ prefix, so "120"
            // appears as "¥120".
            viewHolder.tv_price.setText(TextUtils.isEmpty(goodsBean.getPrice()) ? "" : "¥"+goodsBean.getPrice());
            viewHolder.tv_old_price.setText(TextUtils.isEmpty(goodsBean.getOrg_price()) ? "" : "¥"+goodsBean.getOrg_price());
        }
    }

    @Override
    public int getItemCount() {
        // A null list means no rows, which keeps onBindViewHolder from reading it.
        return goodsBeans == null ? 0 : goodsBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.layout_content)
        LinearLayout layout_content;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_old_price)
        TextView tv_old_price;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_price)
        TextView tv_price;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // ORs the strike-through flag into the existing paint flags once per holder, keeping
            // any flags already set.
            tv_old_price.getPaint().setFlags(tv_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Unboxes the Integer tag written by onBindViewHolder into the position given to the
            // callback.
            layout_content.setOnClickListener(v -> onClickListener.onClickListener(v, (Integer) v.getTag()));
        }
    }
}
