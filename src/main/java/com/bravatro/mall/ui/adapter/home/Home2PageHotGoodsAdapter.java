/*
 * Shows GoodsBean items as a ranked list in which every row gets a rank label from its position,
 * plus an image, a name and a price. The ViewHolder constructor binds the views and puts the click
 * handler on layout_content. onBindViewHolder stores the position as that container's tag, writes
 * the rank and fills in the bean's fields. The click handler passes the tagged position to the
 * listener supplied by the caller.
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

public class Home2PageHotGoodsAdapter extends RecyclerView.Adapter<Home2PageHotGoodsAdapter.ViewHolder> {

    private Context context;
    private List<GoodsBean> goodsBeans;
    private MyOnClickListener onClickListener;

    public Home2PageHotGoodsAdapter(Context context,
                                    List<GoodsBean> goodsBeans,
                                    MyOnClickListener onClickListener) {
        this.context = context;
        this.goodsBeans = goodsBeans;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_item_home2_page_hot_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The tag has to sit on layout_content because the click handler on that view casts it
        // back to an Integer.
        holder.layout_content.setTag(position);
        // The rank comes only from list order: position 0 shows "NO.1" and position 4 shows
        // "NO.5". It is set even when the bean is null, and reordering the list changes the ranks.
        holder.tv_sort.setText("NO." + (position + 1));
        GoodsBean goodsBean = goodsBeans.get(position);
        if (null != goodsBean) {
            GlideUtils.glideLoad(context, goodsBean.getImg(), holder.iv_img);
            holder.tv_name.setText(TextUtils.isEmpty(goodsBean.getName()) ? "" : goodsBean.getName());
            // An empty or null price gives blank text. Otherwise it is shown with a "￥" prefix.
            holder.tv_price.setText(TextUtils.isEmpty(goodsBean.getPrice()) ? "" : "￥" + goodsBean.getPrice());
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows. The list is held by reference, so the caller's changes need
        // a notify call before they show.
        return goodsBeans == null ? 0 : goodsBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_content)
        LinearLayout layout_content;

        @BindView(R.id.tv_sort)
        TextView tv_sort;

        @BindView(R.id.tv_name)
        TextView tv_name;

        @BindView(R.id.tv_price)
        TextView tv_price;

        @BindView(R.id.iv_img)
        ImageView iv_img;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The listener receives the container view and the position stored on it by the most
            // recent bind.
            layout_content.setOnClickListener(v -> onClickListener.onClickListener(v, (Integer) v.getTag()));
        }
    }
}
