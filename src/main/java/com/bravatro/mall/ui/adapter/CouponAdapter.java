/*
 * Shows a list of CouponBean coupons, one row each, with no click handling. For a non-null coupon,
 * onBindViewHolder fills the amount, the validity period, a scope label picked by coupon type and
 * a threshold description. Each of these texts is set on every bind, so reused rows show nothing
 * from an earlier coupon.
 */
package com.bravatro.mall.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravatro.mall.R;
import com.bravatro.mall.bean.mine.CouponBean;

import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.ViewHolder> {
    private Context context;
    private List<CouponBean> couponBeans;

    public CouponAdapter(Context context, List<CouponBean> couponBeans) {
        this.context = context;
        this.couponBeans = couponBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_coupon_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // position comes from RecyclerView and stays below getItemCount, so get is in range.
        CouponBean couponBean = couponBeans.get(position);

        if (couponBean != null) {

            // An empty amount shows as 0 rather than a blank.
            holder.tv_coupon_money.setText(TextUtils.isEmpty(couponBean.getPrivilege_money()) ? "0" : couponBean.getPrivilege_money());
            // The period is start, dash, end; a missing start or end is left blank, so a coupon
            // with only a start time shows that time followed by a lone dash.
            holder.tv_use_date.setText((TextUtils.isEmpty(couponBean.getEnjoy_start_time()) ? "" : couponBean.getEnjoy_start_time())
                    + "-"
                    + (TextUtils.isEmpty(couponBean.getEnjoy_end_time()) ? "" : couponBean.getEnjoy_end_time()));
            // Only types 1, 2 and 3 set a scope label; other types clear it.
            if (couponBean.getType() == 1) {
                holder.tv_use_range.setText("任意商品都可使用");
            } else if (couponBean.getType() == 2) {
                holder.tv_use_range.setText("指定商品可用");
            } else if (couponBean.getType() == 3) {
                holder.tv_use_range.setText("部分商品可用");
            } else {
                holder.tv_use_range.setText("");
            }

            // A missing condition is treated as 0, the same as an explicit 0.
            String tiaojian = TextUtils.isEmpty(couponBean.getPrivilege_condition()) ? "0" : couponBean.getPrivilege_condition();

            // 0 selects the no-threshold label; any other value, such as 100, is placed inside the
            // threshold text built in the else branch.
            if (tiaojian.equals("0")) {
                holder.tv_hg_des.setText("无门槛");
            } else {
                holder.tv_hg_des.setText("满"+tiaojian+"使用");
            }

        }

    }

    @Override
    public int getItemCount() {
        return couponBeans == null ? 0 : couponBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_use_range)
        TextView tv_use_range;
        @BindView(R.id.tv_use_date)
        TextView tv_use_date;
        @BindView(R.id.tv_coupon_money)
        TextView tv_coupon_money;
        @BindView(R.id.tv_hg_des)
        TextView tv_hg_des;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
