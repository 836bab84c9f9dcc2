/*
 * Shows a list of GoodsBean items as rows inflated from rv_item_home1_page_goods2, each with an
 * image, a name, a current price and a struck-through original price. The constructor supplies the
 * list and the click callback and keeps them by reference, so changes to the list show only after
 * the caller notifies the adapter. Each row's content layout carries its adapter position as a
 * tag. The tag is written on every bind and read by the click listener installed once per holder,
 * which passes the view and that position to the callback.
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

public class Home1PageGoods2Adapter extends RecyclerView.Adapter<Home1PageGoods2Adapter.ViewHolder> {

    private Context context;
    private List<GoodsBean> goods;
    private MyOnClickListener onClickListener;

    public Home1PageGoods2Adapter(Context context, List<GoodsBean> goods, MyOnClickListener onClickListener) {
        this.context = context;
        this.goods = goods;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_item_home1_page_goods2, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Rewritten on every bind so a recycled holder reports its new position when clicked,
        // rather than the one it was first bound to.
        viewHolder.layout_content.setTag(i);
        GoodsBean goodsBean = goods.get(i);
        if (goodsBean != null) {
            GlideUtils.glideLoad(context, goodsBean.getImg(), viewHolder.iv_img);
            viewHolder.tv_name.setText(TextUtils.isEmpty(goodsBean.getName()) ? "" : goodsBean.getName());
            // An empty or null price gives an empty label instead of a bare currency sign; a price
            // of "99" is shown as "￥99".
            viewHolder.tv_price.setText(TextUtils.isEmpty(goodsBean.getPrice()) ? "" : "￥"+goodsBean.getPrice());
            viewHolder.tv_old_price.setText(TextUtils.isEmpty(goodsBean.getOrg_price()) ? "" : "￥"+goodsBean.getOrg_price());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never asked for a position in it.
        return goods == null ? 0 : goods.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_content)
        LinearLayout layout_content;
        @BindView(R.id.tv_old_price)
        TextView tv_old_price;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_price)
        TextView tv_price;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The flag is ORed into the paint's existing flags so other text flags stay set; this
            // is done once here because the holder is reused across rows.
            tv_old_price.getPaint().setFlags(tv_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // The tag is the Integer set by onBindViewHolder, unboxed here into the position
            // handed to the callback.
            layout_content.setOnClickListener(v -> onClickListener.onClickListener(v, (Integer) v.getTag()));

        }
    }
}
