/*
 * Shows goods cards with image, name, price, struck-through original price, sales count and an
 * optional coupon label. onBindViewHolder tags the container with its position and formats each
 * text from the GoodsBean, using fallbacks for empty values. The holder constructor attaches the
 * click handler, which reads the position back from that tag. It also sets the strike-through flag
 * on tv_old_price once.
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

public class Home17PageGoods4Adapter extends RecyclerView.Adapter<Home17PageGoods4Adapter.ViewHolder> {

    private Context context;
    private List<GoodsBean> goodsBeans;
    private MyOnClickListener onClickListener;

    public Home17PageGoods4Adapter(Context context, List<GoodsBean> goodsBeans, MyOnClickListener onClickListener) {
        this.context = context;
        this.goodsBeans = goodsBeans;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_home17_page_goods4,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The tag must be refreshed on every bind, because the listener set in the constructor
        // reads the position from it.
        holder.layout_content.setTag(position);

        GoodsBean bean = goodsBeans.get(position);
        if (bean!=null){
            GlideUtils.glideLoad(context,bean.getImg(),holder.iv_img);
            // A missing sales count falls back to 0: sales_num "35" gives "已销售35件", and empty
            // gives "已销售0件".
            holder.tv_sales.setText("已销售" + (TextUtils.isEmpty(bean.getSales_num()) ? "0" : bean.getSales_num())+"件");
            holder.tv_price.setText(TextUtils.isEmpty(bean.getPrice()) ? "" : "￥"+bean.getPrice());
            // The original price gets the same ￥ prefix as the current price, or shows blank when
            // empty.
            holder.tv_old_price.setText(TextUtils.isEmpty(bean.getOrg_price()) ? "" : "￥"+bean.getOrg_price());
            holder.tv_name.setText(TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());

            // The coupon label is shown only when privilege_money is non-empty.
            if (!TextUtils.isEmpty(bean.getPrivilege_money())){
                // The label joins money and condition around "抵": money "10" with condition "99"
                // gives "10抵99", and an empty condition gives "10抵0".
                holder.tv_coupon.setText((TextUtils.isEmpty(bean.getPrivilege_money()) ? "0" : bean.getPrivilege_money())+"抵"
                        +(TextUtils.isEmpty(bean.getPrivilege_condition()) ? "0" : bean.getPrivilege_condition()));
                holder.tv_coupon.setVisibility(View.VISIBLE);
            }else {
                // INVISIBLE keeps the label's layout space, so the card layout does not shift
                // between goods with and without a coupon.
                holder.tv_coupon.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return goodsBeans == null ? 0 : goodsBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.layout_content)
        LinearLayout layout_content;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_old_price)
        TextView tv_old_price;
        @BindView(R.id.tv_sales)
        TextView tv_sales;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_coupon)
        TextView tv_coupon;

        public ViewHolder(View item){
            super(item);
            ButterKnife.bind(this,item);

            layout_content.setOnClickListener(view -> onClickListener.onClickListener(view,(int)view.getTag()));
            // The flag is ORed into the existing paint flags, keeping the others. It is set once
            // at creation and stays on the holder through recycling.
            tv_old_price.getPaint().setFlags(tv_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
