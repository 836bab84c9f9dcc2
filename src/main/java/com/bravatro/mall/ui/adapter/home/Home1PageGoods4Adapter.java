/*
 * Displays GoodsBean items from rv_item_home1_page_goods4, each with a main image, a small icon
 * loaded from getLittle_img, a name and a description. On each bind the holder's content layout is
 * tagged with its position. The click listener, attached once in the holder constructor, forwards
 * the view and that tag to the MyOnClickListener given at construction. The list is held by
 * reference, so the caller must notify the adapter after changing it.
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

public class Home1PageGoods4Adapter extends RecyclerView.Adapter<Home1PageGoods4Adapter.ViewHolder> {

    private Context context;
    private List<GoodsBean> goodsListBeans;
    private MyOnClickListener onClickListener;

    public Home1PageGoods4Adapter(Context context, List<GoodsBean> goodsListBeans,MyOnClickListener onClickListener) {
        this.context = context;
        this.goodsListBeans = goodsListBeans;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_item_home1_page_goods4, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Set before the null check so the row still reports its current position when clicked,
        // even if the item is null.
        viewHolder.layout_content.setTag(i);
        GoodsBean goodsBean = goodsListBeans.get(i);
        if (goodsBean != null) {
            // Two independent image loads into two views of the same row: the small image goes
            // into iv_country_icon and the main image into iv_img.
            GlideUtils.glideLoad(context, goodsBean.getLittle_img(), viewHolder.iv_country_icon);
            GlideUtils.glideLoad(context, goodsBean.getImg(), viewHolder.iv_img);
            // For a non-null item, an empty or null text becomes "", so a recycled row does not
            // keep the previous item's name or description.
            viewHolder.tv_name.setText(TextUtils.isEmpty(goodsBean.getName()) ? "" : goodsBean.getName());
            viewHolder.tv_desc.setText(TextUtils.isEmpty(goodsBean.getDesc()) ? "" : goodsBean.getDesc());
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return goodsListBeans == null ? 0 : goodsListBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_content)
        LinearLayout layout_content;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.iv_country_icon)
        ImageView iv_country_icon;
        @BindView(R.id.tv_desc)
        TextView tv_desc;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Cast back to Integer because setTag stored a boxed int; the inner class reads the
            // adapter's onClickListener field directly.
            layout_content.setOnClickListener(v -> onClickListener.onClickListener(v, (Integer) v.getTag()));
        }
    }
}
