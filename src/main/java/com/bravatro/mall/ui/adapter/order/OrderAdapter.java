/*
 * Shows a list of orders, one row per OrderBean, with the order number, freight, a status label,
 * the action buttons allowed for that status, a nested list of the order's goods and a line with
 * the item count and total price. onBindViewHolder fills a row and stores the row position as a
 * tag on the row and on each of its six buttons. The click handlers, set up once in the
 * ViewHolder, read that tag back and hand it to the matching listener from the constructor. Goods
 * clicks come from a nested OrderGoodsAdapter and are reported with both the order position and
 * the goods position.
 */
package com.bravatro.mall.ui.adapter.order;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravatro.mall.R;
import com.bravatro.mall.bean.order.OrderBean;
import com.bravatro.mall.bean.order.OrderGoodsBean;
import com.bravatro.mall.impl.MyItemOnClickListener;
import com.bravatro.mall.impl.MyOnClickListener;

import java.util.List;

/**
 * The order list is kept by reference and never replaced, so changing the data means changing that
 * same list and then notifying the adapter.
 */
public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.ViewHolder> {
    private Context context;
    private List<OrderBean> orderBeans;
    /**
     * Row click listener; it receives the row view and the order position.
     */
    private MyOnClickListener itemOnClickListener;
    /**
     * Receives goods clicks with the order position first, then the goods position within that
     * order.
     */
    private MyItemOnClickListener goodsOnClickListener;
    private MyOnClickListener cancelOnClickListener;
    private MyOnClickListener payOnClickListener;
    private MyOnClickListener wakeupOnClickListener;
    private MyOnClickListener logisticsOnClickListener;
    private MyOnClickListener receiveOnClickListener;
    private MyOnClickListener commentOnClickListener;

    /**
     * Each listener is called without a null check, so any one left null throws a
     * NullPointerException when the handler that uses it runs.
     */
    public OrderAdapter(Context context, List<OrderBean> orderBeans, MyOnClickListener itemOnClickListener, MyItemOnClickListener goodsOnClickListener, MyOnClickListener cancelOnClickListener, MyOnClickListener payOnClickListener, MyOnClickListener wakeupOnClickListener, MyOnClickListener logisticsOnClickListener, MyOnClickListener receiveOnClickListener, MyOnClickListener commentOnClickListener) {
        this.context = context;
        this.orderBeans = orderBeans;
        this.itemOnClickListener = itemOnClickListener;
        this.goodsOnClickListener = goodsOnClickListener;
        this.cancelOnClickListener = cancelOnClickListener;
        this.payOnClickListener = payOnClickListener;
        this.wakeupOnClickListener = wakeupOnClickListener;
        this.logisticsOnClickListener = logisticsOnClickListener;
        this.receiveOnClickListener = receiveOnClickListener;
        this.commentOnClickListener = commentOnClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // Every row inflates rv_item_order, whatever the second argument is; attachToRoot is false
        // because RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_item_order, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(OrderAdapter.ViewHolder holder, int position) {
        // Tags are set before the null check, so even a null entry leaves its row and buttons
        // reporting the current position; the ViewHolder click handlers cast these tags back to
        // int.
        holder.itemView.setTag(position);
        holder.btn_order_cancel.setTag(position);
        holder.btn_order_pay.setTag(position);
        holder.btn_order_wakeup.setTag(position);
        holder.btn_order_logistics.setTag(position);
        holder.btn_order_receive.setTag(position);
        holder.btn_order_comment.setTag(position);

        // A null entry skips every text, status and goods update, so a recycled holder keeps
        // whatever an earlier bind showed.
        OrderBean orderBean = orderBeans.get(position);
        if(orderBean != null){
            // A null or empty order number still shows the label, with nothing after it.
            holder.tv_order_no.setText(!TextUtils.isEmpty(orderBean.getOrder_no()) ? "订单编号：" + orderBean.getOrder_no() : "订单编号：");
            // Freight is shown as given: for example "8" becomes "¥ 8", with no decimal padding.
            // Only a null or empty value falls back to "¥ 0.00".
            holder.tv_freight.setText(TextUtils.isEmpty(orderBean.getExpress_price()) ? "¥ 0.00" : "¥ " + orderBean.getExpress_price());
            // A null or empty status becomes "", which matches no branch below. That case, and any
            // code other than 0 to 7, leaves the status text and button visibility from an earlier
            // bind.
            String status = TextUtils.isEmpty(orderBean.getStatus()) ? "" : orderBean.getStatus();
            // Each branch sets all six buttons, so a reused row never keeps a button from another
            // status. Status 1 shows cancel and pay, 2 shows wakeup, 3 shows logistics and
            // receive, 4 shows comment, and 5, 6, 7 and 0 show none.
            if(status.equals("1")){
                holder.tv_order_status.setText("等待买家付款");
                holder.btn_order_cancel.setVisibility(View.VISIBLE);
                holder.btn_order_pay.setVisibility(View.VISIBLE);
                holder.btn_order_wakeup.setVisibility(View.GONE);
                holder.btn_order_logistics.setVisibility(View.GONE);
                holder.btn_order_receive.setVisibility(View.GONE);
                holder.btn_order_comment.setVisibility(View.GONE);
            } else if(status.equals("2")){
                holder.tv_order_status.setText("买家已付款");
                holder.btn_order_cancel.setVisibility(View.GONE);
                holder.btn_order_pay.setVisibility(View.GONE);
                holder.btn_order_wakeup.setVisibility(View.VISIBLE);
                holder.btn_order_logistics.setVisibility(View.GONE);
                holder.btn_order_receive.setVisibility(View.GONE);
                holder.btn_order_comment.setVisibility(View.GONE);
            } else if(status.equals("3")){
                holder.tv_order_status.setText("买家已发货");
                holder.btn_order_cancel.setVisibility(View.GONE);
                holder.btn_order_pay.setVisibility(View.GONE);
                holder.btn_order_wakeup.setVisibility(View.GONE);
                holder.btn_order_logistics.setVisibility(View.VISIBLE);
                holder.btn_order_receive.setVisibility(View.VISIBLE);
                holder.btn_order_comment.setVisibility(View.GONE);
            } else if(status.equals("4")){
                holder.tv_order_status.setText("待评价");
                holder.btn_order_cancel.setVisibility(View.GONE);
                holder.btn_order_pay.setVisibility(View.GONE);
                holder.btn_order_wakeup.setVisibility(View.GONE);
                holder.btn_order_logistics.setVisibility(View.GONE);
                holder.btn_order_receive.setVisibility(View.GONE);
                holder.btn_order_comment.setVisibility(View.VISIBLE);
            } else if(status.equals("5")){
                holder.tv_order_status.setText("退款中");
                holder.btn_order_cancel.setVisibility(View.GONE);
                holder.btn_order_pay.setVisibility(View.GONE);
                holder.btn_order_wakeup.setVisibility(View.GONE);
                holder.btn_order_logistics.setVisibility(View.GONE);
                holder.btn_order_receive.setVisibility(View.GONE);
                holder.btn_order_comment.setVisibility(View.GONE);
            } else if(status.equals("6")){
                holder.tv_order_status.setText("已退款");
                holder.btn_order_cancel.setVisibility(View.GONE);
                holder.btn_order_pay.setVisibility(View.GONE);
                holder.btn_order_wakeup.setVisibility(View.GONE);
                holder.btn_order_logistics.setVisibility(View.GONE);
                holder.btn_order_receive.setVisibility(View.GONE);
                holder.btn_order_comment.setVisibility(View.GONE);
            } else if(status.equals("7")){
                holder.tv_order_status.setText("已完成");
                holder.btn_order_cancel.setVisibility(View.GONE);
                holder.btn_order_pay.setVisibility(View.GONE);
                holder.btn_order_wakeup.setVisibility(View.GONE);
                holder.btn_order_logistics.setVisibility(View.GONE);
                holder.btn_order_receive.setVisibility(View.GONE);
                holder.btn_order_comment.setVisibility(View.GONE);
            } else if(status.equals("0")){
                holder.tv_order_status.setText("已关闭");
                holder.btn_order_cancel.setVisibility(View.GONE);
                holder.btn_order_pay.setVisibility(View.GONE);
                holder.btn_order_wakeup.setVisibility(View.GONE);
                holder.btn_order_logistics.setVisibility(View.GONE);
                holder.btn_order_receive.setVisibility(View.GONE);
                holder.btn_order_comment.setVisibility(View.GONE);
            }
            // The item count sums getNum over the non-null goods entries and stays 0 when details
            // is null.
            int totalNum = 0;
            if(orderBean.getDetails() != null){
                // A new OrderGoodsAdapter is built on every bind. Its listener captures this
                // bind's position, so goods clicks report which order they belong to.
                OrderGoodsAdapter orderGoodsAdapter = new OrderGoodsAdapter(context, orderBean.getDetails(), new MyOnClickListener() {
                    @Override
                    public void onClickListener(View view, int position2) {
                        goodsOnClickListener.onClickListener(view, position, position2);
                    }
                });
                holder.rv_goods.setAdapter(orderGoodsAdapter);

                for(int i = 0; i < orderBean.getDetails().size(); i++){
                    OrderGoodsBean orderGoodsBean = orderBean.getDetails().get(i);
                    if(orderGoodsBean != null){
                        totalNum += orderGoodsBean.getNum();
                    }
                }
            } else {
                // Clearing the adapter keeps a recycled row from showing another order's goods.
                holder.rv_goods.setAdapter(null);
            }
            // For example, goods counts 2 and 3 with order price "59.90" give "共5件商品  合计：¥ 59.90";
            // a null or empty price shows "0.00".
            holder.tv_total_money.setText("共" + totalNum + "件商品" + "  合计：¥ " + (TextUtils.isEmpty(orderBean.getOrder_price()) ? "0.00" : orderBean.getOrder_price()));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is ever bound against it.
        return orderBeans == null ? 0 : orderBeans.size();
    }

    /**
     * Inner class, so it can reach the adapter's context and listeners. Its click handlers are
     * attached once per holder and stay correct across rebinds, because they read the position
     * from the tag at click time.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_order_no)
        TextView tv_order_no;
        @BindView(R.id.tv_order_status)
        TextView tv_order_status;
        @BindView(R.id.tv_freight)
        TextView tv_freight;
        @BindView(R.id.tv_total_money)
        TextView tv_total_money;
        @BindView(R.id.rv_goods)
        RecyclerView rv_goods;
        @BindView(R.id.btn_order_cancel)
        TextView btn_order_cancel;
        @BindView(R.id.btn_order_pay)
        TextView btn_order_pay;
        @BindView(R.id.btn_order_wakeup)
        TextView btn_order_wakeup;
        @BindView(R.id.btn_order_logistics)
        TextView btn_order_logistics;
        @BindView(R.id.btn_order_receive)
        TextView btn_order_receive;
        @BindView(R.id.btn_order_comment)
        TextView btn_order_comment;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Vertical linear layout for the nested goods list, with nested scrolling turned off
            // so the inner list does not scroll on its own inside the outer one.
            rv_goods.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            rv_goods.setNestedScrollingEnabled(false);

            itemView.setOnClickListener(view -> {
                // The cast unboxes the Integer tag set in onBindViewHolder; a click before any
                // bind would find a null tag and throw.
                itemOnClickListener.onClickListener(view, (int) view.getTag());
            });
            btn_order_cancel.setOnClickListener(view -> {
                cancelOnClickListener.onClickListener(view, (int) view.getTag());
            });
            btn_order_pay.setOnClickListener(view -> {
                payOnClickListener.onClickListener(view, (int) view.getTag());
            });
            btn_order_wakeup.setOnClickListener(view -> {
                wakeupOnClickListener.onClickListener(view, (int) view.getTag());
            });
            btn_order_logistics.setOnClickListener(view -> {
                logisticsOnClickListener.onClickListener(view, (int) view.getTag());
            });
            btn_order_receive.setOnClickListener(view -> {
                receiveOnClickListener.onClickListener(view, (int) view.getTag());
            });
            btn_order_comment.setOnClickListener(view -> {
                commentOnClickListener.onClickListener(view, (int) view.getTag());
            });
        }
    }
}
