/*
 * Supplies a RecyclerView with one tile per GoodsBean, showing its image and name, and reports
 * taps to a MyOnClickListener with the item position. onBindViewHolder stores the position as the
 * tag of layout_content. The click listener installed once in the ViewHolder constructor reads
 * that tag back, so the two must stay in step.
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

public class Home19PageGoods2Adapter extends RecyclerView.Adapter<Home19PageGoods2Adapter.ViewHolder> {

    private Context context;
    /**
     * The caller's list is held by reference. When it is null, getItemCount reports zero.
     */
    private List<GoodsBean> goodsBeans;
    private MyOnClickListener onClickListener;

    public Home19PageGoods2Adapter(Context context, List<GoodsBean> goodsBeans, MyOnClickListener onClickListener) {
        this.context =  context;
        this.goodsBeans = goodsBeans;
        this.onClickListener = onClickListener;
    }

    @Override
    public Home19PageGoods2Adapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_item_home19_page_goods2, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final Home19PageGoods2Adapter.ViewHolder holder, final int position) {
        // Set before the bean is read, so the tag exists even when the list entry is null.
        holder.layout_content.setTag(position);
        GoodsBean goodsBean = goodsBeans.get(position);
        if (goodsBean != null) {
            GlideUtils.glideLoad(context, goodsBean.getImg(), holder.iv_img);
            // A null or empty name shows as empty text, which also clears any name left from an
            // earlier binding of the recycled view.
            holder.tv_name.setText(TextUtils.isEmpty(goodsBean.getName())? "" : goodsBean.getName());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return (goodsBeans == null) ? 0 : goodsBeans.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_content)
        LinearLayout layout_content;

        @BindView(R.id.iv_img)
        ImageView iv_img;

        @BindView(R.id.tv_name)
        TextView tv_name;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The cast expects the Integer written in onBindViewHolder.
            layout_content.setOnClickListener(view -> onClickListener.onClickListener(view, (Integer) view.getTag()));
        }
    }
}
