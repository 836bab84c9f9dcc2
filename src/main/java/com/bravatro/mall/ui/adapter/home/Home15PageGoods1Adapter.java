/*
 * Fills one goods cell with image, name and a ￥-prefixed price, and reports taps on the cell's
 * content layout by position. Home15MenuAdapter uses it as the adapter of its nested three-column
 * grid. onBindViewHolder stores the position in layout_content's tag. The listener attached in the
 * holder constructor reads it back and passes it to the MyOnClickListener given at construction,
 * which Home15MenuAdapter uses to add the category position.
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

/**
 * 首页15的商品1的adapter
 */
public class Home15PageGoods1Adapter extends RecyclerView.Adapter<Home15PageGoods1Adapter.ViewHolder> {

    private Context context;
    private List<GoodsBean> goodsBeans;
    private MyOnClickListener onClickListener;

    public Home15PageGoods1Adapter(Context context, List<GoodsBean> goodsBeans, MyOnClickListener onClickListener) {
        this.context = context;
        this.goodsBeans = goodsBeans;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_item_home15_page_goods1, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // This index is local to one category's goods list, not to the outer menu list.
        holder.layout_content.setTag(position);
        GoodsBean goodsBean = goodsBeans.get(position);
        // A null bean keeps the recycled cell's previous content. A price of "25" shows as "￥25",
        // and an empty one as an empty string.
        if (goodsBean != null) {
            //商品图片
            GlideUtils.glideLoad(context, goodsBean.getImg(), holder.iv_img);
            //名称
            holder.tv_name.setText(TextUtils.isEmpty(goodsBean.getName()) ? "" : goodsBean.getName());
            //价格
            holder.tv_price.setText(TextUtils.isEmpty(goodsBean.getPrice()) ? "" : "￥" + goodsBean.getPrice());
        }
    }

    @Override
    public int getItemCount() {
        // A null goods list gives zero cells, so the nested grid stays empty.
        return goodsBeans == null ? 0 : goodsBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_content)
        LinearLayout layout_content;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_name)
        TextView tv_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The Integer tag is unboxed to int. onClickListener must be non-null because it is
            // called without a check.
            layout_content.setOnClickListener(view -> {
                onClickListener.onClickListener(view, (Integer) view.getTag());
            });
        }
    }
}
