/*
 * Shows a list of GoodsBean items with image, name and price, and hands taps to a
 * MyOnClickListener together with the item position. The position reaches the click handler
 * through the tag on layout_content, set in onBindViewHolder and read by the listener created in
 * the ViewHolder constructor. Only the first row shows iv_line.
 */
package com.bravatro.mall.ui.adapter.home;

import android.content.Context;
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

public class Home1PageGoods1Adapter extends RecyclerView.Adapter<Home1PageGoods1Adapter.ViewHolder> {

    private Context context;
    /**
     * The caller's list is held by reference. A null list means no rows.
     */
    private List<GoodsBean> goods1;
    private MyOnClickListener onClickListener;

    public Home1PageGoods1Adapter(Context context, List<GoodsBean> goods1, MyOnClickListener onClickListener) {
        this.context =  context;
        this.goods1 = goods1;
        this.onClickListener = onClickListener;
    }

    @Override
    public Home1PageGoods1Adapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_item_home1_page_goods1, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final Home1PageGoods1Adapter.ViewHolder holder, final int position) {
        holder.layout_content.setTag(position);
        // Visibility is set in both branches because holders are recycled. A holder that once
        // showed row 0 would otherwise keep iv_line visible at another position. GONE also removes
        // the view's space in every other row.
        if (position == 0) {
            holder.iv_line.setVisibility(View.VISIBLE);
        } else {
            holder.iv_line.setVisibility(View.GONE);
        }

        GoodsBean goodsBean = goods1.get(position);
        if (goodsBean != null) {
            GlideUtils.glideLoad(context, goodsBean.getImg(), holder.iv_img);
            holder.tv_name.setText(TextUtils.isEmpty(goodsBean.getName())? "" : goodsBean.getName());
            // A missing price gives empty text; otherwise "￥" is prefixed. For example, "9.9"
            // becomes "￥9.9".
            String price = TextUtils.isEmpty(goodsBean.getPrice()) ? "" : "￥" + goodsBean.getPrice();
            holder.tv_price.setText(price);
        }
    }

    @Override
    public int getItemCount() {
        // Zero items when the list is null.
        return (goods1 == null) ? 0 : goods1.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_content)
        LinearLayout layout_content;

        @BindView(R.id.iv_line)
        ImageView iv_line;

        @BindView(R.id.iv_img)
        ImageView iv_img;

        @BindView(R.id.tv_name)
        TextView tv_name;

        @BindView(R.id.tv_price)
        TextView tv_price;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Reads the Integer tag from onBindViewHolder as the item position.
            layout_content.setOnClickListener(view -> onClickListener.onClickListener(view, (Integer) view.getTag()));
        }
    }
}
