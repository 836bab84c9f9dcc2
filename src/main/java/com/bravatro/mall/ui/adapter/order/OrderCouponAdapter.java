/*
 * Lists coupons for an order, one row per CouponBean, showing the coupon's condition and discount
 * as a title and a selected or unselected icon chosen from its choose flag. Each bind stores the
 * row position as the row's tag, and the one click handler set up in the ViewHolder reads it back
 * and passes it to the listener given at construction. The adapter never changes the choose flag
 * itself, so the icon only changes after the beans are updated and the rows are bound again.
 */
package com.bravatro.mall.ui.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravatro.mall.R;
import com.bravatro.mall.bean.mine.CouponBean;
import com.bravatro.mall.impl.MyOnClickListener;

import java.util.List;

public class OrderCouponAdapter extends RecyclerView.Adapter<OrderCouponAdapter.ViewHolder> {
    private Context context;
    private List<CouponBean> couponBeans;
    private MyOnClickListener myOnClickListener;

    public OrderCouponAdapter(Context context, List<CouponBean> couponBeans, MyOnClickListener myOnClickListener) {
        this.context = context;
        this.couponBeans = couponBeans;
        this.myOnClickListener = myOnClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_item_coupon_order, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(OrderCouponAdapter.ViewHolder holder, int position) {
        holder.itemView.setTag(position);

        CouponBean couponBean = couponBeans.get(position);
        if(couponBean != null){
            // For example, condition 100 and money 10 give "满100减10"; the values are joined
            // exactly as returned, with no number formatting.
            holder.tv_title.setText("满" + couponBean.getPrivilege_condition() + "减" + couponBean.getPrivilege_money());
            if(couponBean.isChoose()){
                holder.iv_choose.setImageResource(R.mipmap.icon_choose3_sel);
            } else{
                holder.iv_choose.setImageResource(R.mipmap.icon_choose3);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound against it.
        return couponBeans == null ? 0 : couponBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.iv_choose)
        ImageView iv_choose;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(view -> {
                // The cast throws on a null tag, so clicks rely on an earlier bind; a null
                // listener also throws here.
                myOnClickListener.onClickListener(view, (int) view.getTag());
            });
        }
    }
}
