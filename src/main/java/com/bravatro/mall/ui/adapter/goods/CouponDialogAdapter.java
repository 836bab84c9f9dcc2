/*
 * Lists GoodsCouponBean coupons, each row showing the discount amount, a threshold title, the
 * validity dates and a claim button. The button's text and colours reflect whether the coupon is
 * already claimed. Taps on the button go to the supplied listener with the row position, carried
 * in the button's tag. The adapter never changes a coupon's claimed state itself; it only shows
 * what is_receive holds at bind time.
 */
package com.bravatro.mall.ui.adapter.goods;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravatro.mall.R;
import com.bravatro.mall.bean.goods.GoodsCouponBean;
import com.bravatro.mall.impl.MyOnClickListener;

import java.util.List;

public class CouponDialogAdapter extends RecyclerView.Adapter<CouponDialogAdapter.ViewHolder> {

    private Context context;
    private List<GoodsCouponBean> couponBeans;
    private MyOnClickListener getOnClickListener;

    public CouponDialogAdapter(Context context, List<GoodsCouponBean> couponBeans, MyOnClickListener getOnClickListener) {
        this.context = context;
        this.couponBeans = couponBeans;
        this.getOnClickListener = getOnClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_coupon_dialog, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The tag is written before the null check, so even a null entry's button reports its
        // position when tapped.
        holder.btn_get.setTag(position);
        GoodsCouponBean bean = couponBeans.get(position);
        if (bean != null) {
            // An empty amount shows as "0" here, while the title and period lines below use the
            // raw values.
            holder.tv_price.setText(TextUtils.isEmpty(bean.getPrivilege_money()) ? "0" : bean.getPrivilege_money());
            // The title puts the spending condition before the discount: condition "100" and money
            // "10" give "满100减10". The period line joins start and end times with " - ".
            holder.tv_title.setText("满" + bean.getPrivilege_condition() + "减" + bean.getPrivilege_money());
            holder.tv_limit.setText("使用期限：" + bean.getEnjoy_start_time() + " - " + bean.getEnjoy_end_time());

            // Only is_receive equal to 1 counts as claimed, shown as "已领取" with a grey outline and
            // text. Any other value shows "立即领取" in red. Both branches set text, background and
            // colour so a reused row never keeps another coupon's look.
            if (bean.getIs_receive() == 1) {
                holder.btn_get.setText("已领取");
                holder.btn_get.setBackgroundResource(R.drawable.round_stroke_c6c6c6_5);
                holder.btn_get.setTextColor(Color.parseColor("#c6c6c6"));
            } else {
                holder.btn_get.setText("立即领取");
                holder.btn_get.setBackgroundResource(R.drawable.round_stroke_d0011b_5);
                holder.btn_get.setTextColor(Color.parseColor("#d0011b"));
            }
        }
    }

    @Override
    public int getItemCount() {
        return couponBeans == null ? 0 : couponBeans.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btn_get)
        Button btn_get;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_limit)
        TextView tv_limit;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Set once per holder; the position is read from the tag written in onBindViewHolder,
            // so the button must not be given another tag.
            btn_get.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getOnClickListener.onClickListener(v, (Integer) v.getTag());
                }
            });
        }
    }


}
