/*
 * Renders discounted goods cards and reports card taps by position. Each card shows image, name,
 * description, current price, struck-through original price and an optional coupon line.
 * onBindViewHolder tags layout_content with the position and fills the views from the GoodsBean.
 * It prefixes both prices with ￥ and builds the coupon text only when a privilege amount is
 * present. The holder constructor applies the strike-through once and installs the click listener,
 * which reads the tag back and hands it to the supplied MyOnClickListener.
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

/**
 * 首页14的adapter
 */
public class Home14PageGoodsAdapter extends RecyclerView.Adapter<Home14PageGoodsAdapter.ViewHolder> {

    private Context context;
    private List<GoodsBean> goodsBeans;
    private MyOnClickListener onClickListener;

    public Home14PageGoodsAdapter(Context context, List<GoodsBean> goodsBeans, MyOnClickListener onClickListener) {
        this.context = context;
        this.goodsBeans = goodsBeans;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_item_home14_page_goods, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.layout_content.setTag(position);
        GoodsBean goodsBean = goodsBeans.get(position);
        // For a null bean nothing is rewritten, so a recycled holder still shows its previous
        // goods, including coupon visibility. For prices, "99" becomes "￥99", while an empty or
        // null price shows an empty string rather than a lone ￥.
        if (goodsBean != null) {
            //商品图片
            GlideUtils.glideLoad(context, goodsBean.getImg(), holder.iv_img);
            //商品名称
            holder.tv_name.setText(TextUtils.isEmpty(goodsBean.getName()) ? "" : goodsBean.getName());
            //商品描述
            holder.tv_desc.setText(TextUtils.isEmpty(goodsBean.getDesc()) ? "" : goodsBean.getDesc());
            //商品价格
            holder.tv_price.setText(TextUtils.isEmpty(goodsBean.getPrice()) ? "" : "￥" + goodsBean.getPrice());
            //商品原价
            holder.tv_old_price.setText(TextUtils.isEmpty(goodsBean.getOrg_price()) ? "" : "￥" + goodsBean.getOrg_price());
            //优惠卷
            if (!TextUtils.isEmpty(goodsBean.getPrivilege_money())) {
                StringBuilder timeSB = new StringBuilder();
                // Builds text such as "券 满100减10" from condition "100" and money "10". An empty
                // condition gives "券 满减10".
                timeSB.append("券 ")
                        .append("满")
                        .append(TextUtils.isEmpty(goodsBean.getPrivilege_condition()) ? "" : goodsBean.getPrivilege_condition())
                        .append("减")
                        .append(TextUtils.isEmpty(goodsBean.getPrivilege_money()) ? "" : goodsBean.getPrivilege_money());
                holder.tv_coupon.setText(timeSB.toString());
                // Visibility must be set on every coupon bind, because an earlier item without a
                // coupon may have left this recycled holder's coupon view invisible.
                holder.tv_coupon.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the space the coupon line takes up in the card.
                holder.tv_coupon.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so no bind ever reaches goodsBeans.get.
        return goodsBeans == null ? 0 : goodsBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_content)
        LinearLayout layout_content;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_old_price)
        TextView tv_old_price;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_desc)
        TextView tv_desc;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_coupon)
        TextView tv_coupon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Done once per holder because the paint persists across binds. OR-ing keeps whatever
            // flags the paint already has.
            tv_old_price.getPaint().setFlags(tv_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // The Integer tag from the last bind is unboxed and passed with the view. The listener
            // is called without a null check, so it must be non-null.
            layout_content.setOnClickListener(view -> {
                onClickListener.onClickListener(view, (Integer) view.getTag());
            });
        }
    }
}
