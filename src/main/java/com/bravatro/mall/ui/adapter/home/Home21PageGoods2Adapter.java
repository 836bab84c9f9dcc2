/*
 * Shows flash-sale goods rows with name, subtitle, prices, and a sold-percentage label and
 * progress bar. Each bind stores the position in the clickable view's tag, which the single
 * per-holder click listener reads. The percentage is sales / (sales + remaining stock) × 100. It
 * is computed with BigDecimal inside a try block, so bad or zero data leaves the 0% defaults in
 * place.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravatro.mall.R;
import com.bravatro.mall.bean.home.act.GoodsBean;
import com.bravatro.mall.impl.MyOnClickListener;
import com.bravatro.mall.utils.GlideUtils;

import java.math.BigDecimal;
import java.util.List;

public class Home21PageGoods2Adapter extends RecyclerView.Adapter<Home21PageGoods2Adapter.ViewHolder> {

    private Context context;
    private List<GoodsBean> goodsBeans;
    private MyOnClickListener onClickListener;

    public Home21PageGoods2Adapter(Context context, List<GoodsBean> goodsBeans, MyOnClickListener onClickListener) {
        this.context = context;
        this.goodsBeans = goodsBeans;
        this.onClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_home21_page_goods2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.layout_content.setTag(position);
        // Every row except the last shows iv_line. getItemCount is read on each bind, so the last
        // row is judged against the current list size.
        if (position == getItemCount() - 1) {
            holder.iv_line.setVisibility(View.GONE);
        } else {
            holder.iv_line.setVisibility(View.VISIBLE);
        }
        GoodsBean goodsBean = goodsBeans.get(position);
        if (goodsBean != null) {

            GlideUtils.glideLoad(context, goodsBean.getImg(), holder.iv_img);
            holder.tv_name.setText(TextUtils.isEmpty(goodsBean.getName()) ? "" : goodsBean.getName());
            holder.tv_sub.setText(TextUtils.isEmpty(goodsBean.getSub_name()) ? "" : goodsBean.getSub_name());
            // Empty fields become empty text rather than a bare currency sign.
            holder.tv_price.setText(TextUtils.isEmpty(goodsBean.getPrice()) ? "" : "￥" + goodsBean.getPrice());
            holder.tv_old_price.setText(TextUtils.isEmpty(goodsBean.getOrg_price()) ? "" : "￥" + goodsBean.getOrg_price());

            // These defaults are set before the try block so a recycled row never keeps the
            // previous item's percentage if the calculation below throws.
            holder.tv_sales.setText("已抢0%");
            holder.bar.setProgress(0);

            try {
                // Empty counts become "0". Any non-numeric string throws NumberFormatException,
                // which the catch block swallows.
                BigDecimal big_sales_num = new BigDecimal(TextUtils.isEmpty(goodsBean.getSales_num()) ? "0" : goodsBean.getSales_num());
                BigDecimal big_sum_stock = new BigDecimal(TextUtils.isEmpty(goodsBean.getSum_stock()) ? "0" : goodsBean.getSum_stock());
                // The denominator is sold plus remaining, i.e. total stock. For example, 30 sold
                // and 70 left gives 100.
                BigDecimal sum = big_sales_num.add(big_sum_stock);
                BigDecimal big_sales_100 = big_sales_num.multiply(new BigDecimal("100"));
                // Result has scale 0 and rounds half down. For example, 3000/100 gives 30, 100/3
                // gives 33, and 1 sold with 39 left gives 2.5, which becomes 2. If the sum is 0,
                // this throws ArithmeticException and the 0% defaults remain.
                BigDecimal big_percent = big_sales_100.divide(sum, 0, BigDecimal.ROUND_HALF_DOWN);
                holder.tv_sales.setText("已抢" + big_percent + "%");
                // With scale 0 the BigDecimal prints as a plain integer, so parseInt accepts it;
                // the bar receives the same number the label shows.
                int i_percent = Integer.parseInt("" + big_percent);
                holder.bar.setProgress(i_percent);
            } catch (Exception exception) {
            }
        }
    }

    @Override
    public int getItemCount() {
        return goodsBeans == null ? 0 : goodsBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_content)
        LinearLayout layout_content;
        @BindView(R.id.iv_line)
        ImageView iv_line;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_old_price)
        TextView tv_old_price;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_sub)
        TextView tv_sub;
        @BindView(R.id.tv_sales)
        TextView tv_sales;
        @BindView(R.id.bar)
        ProgressBar bar;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            tv_old_price.getPaint().setFlags(tv_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


            // Reads the position from the tag set at bind time; the lookup relies on
            // onBindViewHolder having run for this holder.
            layout_content.setOnClickListener(v -> onClickListener.onClickListener(v, (int) v.getTag()));

        }
    }
}
