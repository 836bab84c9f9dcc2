/*
 * Shows the goods of one order as RecyclerView rows with image, name, price, quantity, joined spec
 * values and a refund label. The caller supplies the list and two click callbacks, and may call
 * setStatus with the order status, which decides whether any row shows the refund label.
 * onBindViewHolder reads status when it runs, so rows bound before setStatus use the earlier value
 * (0 by default, which hides the label). Each bind stores the row position as a tag on the row and
 * on the refund view, and the holder's listeners read those tags to report which row was tapped.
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
import com.bravatro.mall.bean.order.OrderDetailsGoodsBean;
import com.bravatro.mall.bean.order.OrderGoodsSpecBean;
import com.bravatro.mall.impl.MyOnClickListener;
import com.bravatro.mall.utils.GlideUtils;

import java.util.List;

public class OrderDetailsGoodsAdapter extends RecyclerView.Adapter<OrderDetailsGoodsAdapter.ViewHolder> {

    private Context context;
    private List<OrderDetailsGoodsBean> goodsBeans;
    private MyOnClickListener itemOnClickListener;
    private MyOnClickListener refundOnClickListener;
    /**
     * Order status read during binding; only values 2 through 7 make the refund view visible.
     */
    private int status;

    public OrderDetailsGoodsAdapter(Context context, List<OrderDetailsGoodsBean> goodsBeans, MyOnClickListener itemOnClickListener, MyOnClickListener refundOnClickListener) {
        this.context = context;
        this.goodsBeans = goodsBeans;
        this.itemOnClickListener = itemOnClickListener;
        this.refundOnClickListener = refundOnClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.rv_item_order_details_goods, viewGroup, false));
    }

    /**
     * Does not refresh rows by itself; rows already on screen keep their look until they are bound
     * again.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    @SuppressLint({"ResourceType", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // The tags hold the position at bind time, so the listeners created once in the holder's
        // constructor report the current row after the holder is recycled.
        viewHolder.itemView.setTag(i);
        viewHolder.btn_status_refund.setTag(i);
        OrderDetailsGoodsBean goodsBean = goodsBeans.get(i);
        if (goodsBean != null) {
            GlideUtils.glideLoad(context, goodsBean.getImg(), viewHolder.iv_img);
            // An empty or null price shows as a zero amount; otherwise the raw string follows the
            // currency sign without formatting.
            viewHolder.tv_price.setText(TextUtils.isEmpty(goodsBean.getPrice()) ? "¥ 0" : "¥ " + goodsBean.getPrice());
            viewHolder.tv_goods_name.setText(TextUtils.isEmpty(goodsBean.getName()) ? "" : goodsBean.getName());
            viewHolder.tv_num.setText("x " + goodsBean.getNum());
            if (goodsBean.getSpec_value() != null) {
                String spec = "";
                // Joins the non-null spec entries with commas, e.g. "red" and "XL" give "red,XL";
                // while the joined text is still empty, the next value replaces it instead of
                // adding a comma, so no comma appears in front.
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
                // An empty spec list still shows the fixed prefix with nothing after it; only a
                // null list clears the text.
                viewHolder.tv_goods_spec.setText("规格：" + spec);
            } else {
                viewHolder.tv_goods_spec.setText("");
            }

            // For statuses 2 to 7 the view is shown and its text is chosen from the row's
            // refund_status; any other status hides it.
            if (status == 2 || status == 3 || status == 4 || status == 5 || status == 6 || status == 7) {
                viewHolder.btn_status_refund.setVisibility(View.VISIBLE);
                // With refund_status 0 and order status 7 the view is hidden again, although its
                // text is still set.
                if (goodsBean.getRefund_status() == 0) {
                    if (status == 7 || status == 0) {
                        viewHolder.btn_status_refund.setVisibility(View.GONE);
                    }
                    viewHolder.btn_status_refund.setText("退款");
                } else if (goodsBean.getRefund_status() == 1) {
                    viewHolder.btn_status_refund.setText("退款中");
                } else if (goodsBean.getRefund_status() == 2) {
                    viewHolder.btn_status_refund.setText("待退货");
                } else if (goodsBean.getRefund_status() == 3) {
                    viewHolder.btn_status_refund.setText("已退货");
                } else if (goodsBean.getRefund_status() == 4) {
                    viewHolder.btn_status_refund.setText("退款完成");
                } else if (goodsBean.getRefund_status() == -1) {
                    viewHolder.btn_status_refund.setText("退款失败");
                } else {
                    viewHolder.btn_status_refund.setText("");
                }
            } else {
                viewHolder.btn_status_refund.setVisibility(View.GONE);
            }


        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so get is never called on a null list.
        return goodsBeans == null ? 0 : goodsBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_goods_name)
        TextView tv_goods_name;
        @BindView(R.id.tv_goods_spec)
        TextView tv_goods_spec;
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.btn_status_refund)
        TextView btn_status_refund;

        /**
         * bind must run before the listener lines because it fills btn_status_refund; both
         * listeners are set once per holder and read the position from the tag when tapped.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(v -> itemOnClickListener.onClickListener(v, (Integer) v.getTag()));
            btn_status_refund.setOnClickListener(v -> refundOnClickListener.onClickListener(v, (Integer) v.getTag()));

        }
    }
}
