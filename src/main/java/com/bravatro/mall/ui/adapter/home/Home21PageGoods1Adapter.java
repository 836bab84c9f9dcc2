/*
 * Shows a list of goods rows, each with an image, a current price and a struck-through original
 * price. onCreateViewHolder inflates a row, the holder binds its views and attaches one click
 * listener, and onBindViewHolder fills the row for a position. The row's position is stored in the
 * clickable view's tag at bind time. The listener reads that tag, so the callback always receives
 * the position most recently bound to that row.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravatro.mall.R;
import com.bravatro.mall.bean.home.act.GoodsBean;
import com.bravatro.mall.impl.MyOnClickListener;
import com.bravatro.mall.utils.GlideUtils;

import java.util.List;

/**
 * The adapter keeps the caller's list reference, so changes to that list appear only after the
 * caller notifies the adapter.
 */
public class Home21PageGoods1Adapter extends RecyclerView.Adapter<Home21PageGoods1Adapter.ViewHolder> {

    private Context context;
    private List<GoodsBean> goodsBeans;
    private MyOnClickListener onClickListener;

    public Home21PageGoods1Adapter(Context context, List<GoodsBean> goodsBeans, MyOnClickListener onClickListener) {
        this.context = context;
        this.goodsBeans = goodsBeans;
        this.onClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_home21_page_goods1, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The click handler reads this tag, so it must be refreshed on every bind; a recycled
        // holder would otherwise report its old position.
        holder.layout_content.setTag(position);
        // Only the first row shows iv_line. Visibility is set in both branches because a recycled
        // holder may carry the other state.
        if (position == 0) {
            holder.iv_line.setVisibility(View.VISIBLE);
        } else {
            holder.iv_line.setVisibility(View.GONE);
        }
        GoodsBean goodsBean = goodsBeans.get(position);
        // A null entry skips every update, so the row keeps whatever image and prices the recycled
        // holder last showed.
        if (goodsBean != null) {

            GlideUtils.glideLoad(context, goodsBean.getImg(), holder.iv_img);
            // Empty or null prices fall back to "0.00", so both strings are non-null for the
            // comparison below.
            String price = TextUtils.isEmpty(goodsBean.getPrice()) ? "0.00" : goodsBean.getPrice();
            String original_price = TextUtils.isEmpty(goodsBean.getOrg_price()) ? "0.00" : goodsBean.getOrg_price();
            holder.tv_price.setText("¥" + price);
            // This is a string comparison, not a numeric one. For example, price "10" and original
            // "10.00" differ, so the old price is still shown. Equal strings blank the
            // struck-through field.
            if (original_price.equals(price)) {
                holder.tv_old_price.setText("");
            } else {
                holder.tv_old_price.setText(original_price);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never called on it.
        return goodsBeans == null ? 0 : goodsBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_content)
        LinearLayout layout_content;
        @BindView(R.id.iv_line)
        ImageView iv_line;
        @BindView(R.id.tv_old_price)
        TextView tv_old_price;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_price)
        TextView tv_price;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Adds strike-through to the existing paint flags instead of replacing them, once per
            // holder, since holders are reused.
            tv_old_price.getPaint().setFlags(tv_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // One listener per holder. The position comes from the tag set in onBindViewHolder,
            // and the cast assumes a bind has already happened.
            layout_content.setOnClickListener(v -> onClickListener.onClickListener(v, (int) v.getTag()));
        }
    }
}
