/*
 * Lists an order's goods as RecyclerView rows with image, unit price, quantity, comma-joined spec
 * values and a line total of price times quantity. getItemCount and onBindViewHolder both read the
 * list object passed to the constructor, so changes to that list show once the caller notifies the
 * adapter. A row tap passes the view and the position stored in the row's tag to the caller's
 * listener.
 */
package com.bravatro.mall.ui.adapter.order;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravatro.mall.R;
import com.bravatro.mall.bean.order.OrderGoodsBean;
import com.bravatro.mall.bean.order.OrderGoodsSpecBean;
import com.bravatro.mall.impl.MyOnClickListener;
import com.bravatro.mall.utils.GlideUtils;

import java.math.BigDecimal;
import java.util.List;

public class OrderGoodsAdapter extends RecyclerView.Adapter<OrderGoodsAdapter.ViewHolder> {

    private Context context;
    private List<OrderGoodsBean> goodsBeans;
    private MyOnClickListener itemOnClickListener;

    public OrderGoodsAdapter(Context context, List<OrderGoodsBean> goodsBeans, MyOnClickListener itemOnClickListener) {
        this.context = context;
        this.goodsBeans = goodsBeans;
        this.itemOnClickListener = itemOnClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.rv_item_order_goods, viewGroup, false));
    }

    @SuppressLint({"ResourceType", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // The click listener set up in the holder's constructor reads this position tag back.
        viewHolder.itemView.setTag(i);
        OrderGoodsBean goodsBean = goodsBeans.get(i);
        if (goodsBean != null) {
            GlideUtils.glideLoad(context, goodsBean.getImg(), viewHolder.iv_img);
            viewHolder.tv_price.setText(TextUtils.isEmpty(goodsBean.getPrice()) ? "¥ 0" : "¥ " + goodsBean.getPrice());
            viewHolder.tv_goods_name.setText(TextUtils.isEmpty(goodsBean.getName()) ? "" : goodsBean.getName());
            viewHolder.tv_num.setText("x " + goodsBean.getNum());
            if (goodsBean.getSpec_value() != null) {
                String spec = "";
                // Null entries are skipped and values are separated by commas with none in front,
                // e.g. "red" and "XL" give "red,XL"; an empty list leaves empty text.
                for (int j = 0; j < goodsBean.getSpec_value().size(); j++) {
                    OrderGoodsSpecBean orderGoodsSpecBean = goodsBean.getSpec_value().get(j);
                    if (orderGoodsSpecBean != null) {
                        if (TextUtils.isEmpty(spec)) {
                            spec = orderGoodsSpecBean.getSpec_value();
                        } else {
                            spec += ("," + orderGoodsSpecBean.getSpec_value());
                        }
                    }
                }
                viewHolder.tv_desc.setText(spec);
            } else {
                viewHolder.tv_desc.setText("");
            }
            // A price string that is not a valid decimal makes BigDecimal throw; the catch then
            // leaves the total text unchanged.
            try {
                // Price and quantity are multiplied as BigDecimal so there is no binary
                // floating-point error; an empty price counts as 0.
                BigDecimal price = new BigDecimal(TextUtils.isEmpty(goodsBean.getPrice()) ? "0" : goodsBean.getPrice());
                BigDecimal num = new BigDecimal(goodsBean.getNum() + "");
                // Truncates to two decimals, e.g. price "9.999" times 3 is 29.997, shown as "¥
                // 29.99"; an empty price gives "¥ 0.00".
                BigDecimal total = price.multiply(num).setScale(2, BigDecimal.ROUND_DOWN);
                viewHolder.tv_goods_price_total.setText("¥ " + total);
            } catch (Exception e) {

            }

        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return goodsBeans == null ? 0 : goodsBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.tv_goods_name)
        TextView tv_goods_name;
        @BindView(R.id.tv_desc)
        TextView tv_desc;
        @BindView(R.id.tv_goods_price_total)
        TextView tv_goods_price_total;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(v -> itemOnClickListener.onClickListener(v, (Integer) v.getTag()));
        }
    }
}
