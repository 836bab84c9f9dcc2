/*
 * Shows GoodsBean items as rows with a main image, a small icon image, a name and a description,
 * and passes taps to the listener supplied by the caller. The ViewHolder constructor binds the
 * views and attaches the click handler to layout_content. onBindViewHolder stores the position as
 * that container's tag and loads both images through GlideUtils. The click handler reads the tag
 * back as the position it passes to the listener.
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

public class Home3GoodsAdapter extends RecyclerView.Adapter<Home3GoodsAdapter.ViewHolder> {

    private Context context;
    private List<GoodsBean> goodsListBeans;
    private MyOnClickListener onClickListener;

    public Home3GoodsAdapter(Context context,
                             List<GoodsBean> goodsListBeans,
                             MyOnClickListener onClickListener) {
        this.context = context;
        this.goodsListBeans = goodsListBeans;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_item_home3_page_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position is tagged on the view that owns the click handler, because the handler
        // casts that tag back to an Integer.
        holder.layout_content.setTag(position);
        GoodsBean goodsBean = goodsListBeans.get(position);
        if (null != goodsBean) {
            GlideUtils.glideLoad(context, goodsBean.getImg(), holder.iv_img);
            // The small image comes from getLittle_img and goes into iv_country_icon. It is loaded
            // separately from the main image, with the same context.
            GlideUtils.glideLoad(context, goodsBean.getLittle_img(), holder.iv_country_icon);
            holder.tv_name.setText(TextUtils.isEmpty(goodsBean.getName()) ? "" : goodsBean.getName());
            // An empty or null description gives blank text, and so does an empty name. No price
            // is shown in these rows.
            holder.tv_desc.setText(TextUtils.isEmpty(goodsBean.getDesc()) ? "" : goodsBean.getDesc());
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows. The list is held by reference and is not copied.
        return goodsListBeans == null ? 0 : goodsListBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_content)
        LinearLayout layout_content;

        @BindView(R.id.tv_name)
        TextView tv_name;

        @BindView(R.id.tv_desc)
        TextView tv_desc;

        @BindView(R.id.iv_img)
        ImageView iv_img;

        @BindView(R.id.iv_country_icon)
        ImageView iv_country_icon;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The listener receives the container view and the position stored on it by the most
            // recent bind.
            layout_content.setOnClickListener(v -> onClickListener.onClickListener(v, (Integer) v.getTag()));
        }
    }
}
