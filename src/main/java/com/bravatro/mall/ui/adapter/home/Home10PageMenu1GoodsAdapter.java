/*
 * Supplies the horizontal goods strip inside each Home10PageMenu1Adapter row, turning every
 * GoodsBean into an item with image, name and price. A tap on an item passes the view and its
 * position to the listener given at construction. The position travels through the content
 * layout's tag, written on each bind and read by the click handler that each ViewHolder sets up
 * once. Only the first item shows the line image.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravatro.mall.R;
import com.bravatro.mall.bean.home.act.GoodsBean;
import com.bravatro.mall.impl.MyOnClickListener;
import com.bravatro.mall.utils.GlideUtils;

import java.util.List;

public class Home10PageMenu1GoodsAdapter extends RecyclerView.Adapter<Home10PageMenu1GoodsAdapter.ViewHolder> {
    private Context context;
    private List<GoodsBean> goodsBeans;

    private MyOnClickListener onClickListener;

    public Home10PageMenu1GoodsAdapter(Context context, List<GoodsBean> goodsBeans, MyOnClickListener onClickListener) {
        this.context = context;
        this.goodsBeans = goodsBeans;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_item_home10_menu1_page_goods, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.layout_content.setTag(i);
        // Visibility is set in both branches because holders are recycled: an item that was once
        // at position 0 would otherwise keep its line visible at any later position.
        if (i == 0) {
            viewHolder.iv_line.setVisibility(View.VISIBLE);
        } else {
            viewHolder.iv_line.setVisibility(View.GONE);
        }
        GoodsBean goodsBean = goodsBeans.get(i);
        if (goodsBean != null) {
            GlideUtils.glideLoad(context, goodsBean.getImg(), viewHolder.iv_img);
            viewHolder.tv_name.setText(TextUtils.isEmpty(goodsBean.getName()) ? "" : goodsBean.getName());
            // Price gets a ￥ prefix only when non-empty, so "12" shows as "￥12" and a missing
            // price leaves the field blank.
            viewHolder.tv_price.setText(TextUtils.isEmpty(goodsBean.getPrice()) ? "" : "￥" + goodsBean.getPrice());
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return goodsBeans == null ? 0 : goodsBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_line)
        ImageView iv_line;
        @BindView(R.id.layout_content)
        LinearLayout layout_content;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_price)
        TextView tv_price;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            layout_content.setOnClickListener(v -> {
                onClickListener.onClickListener(v, (int) v.getTag());
            });
        }
    }
}
