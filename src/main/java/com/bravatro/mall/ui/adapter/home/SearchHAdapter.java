/*
 * Shows a list of GoodsBean items in a RecyclerView, one rv_item_search_h row each, with an image,
 * name and price. Each bind stores the row position as the tag of layout_content. The click
 * handler, set once per holder, reads that tag back, so onClickListener receives the position the
 * row was last bound to. The list reference is kept as passed, so rows reflect its contents at the
 * moment each one is bound.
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
import com.bravatro.mall.bean.cate.GoodsBean;
import com.bravatro.mall.impl.MyOnClickListener;
import com.bravatro.mall.utils.GlideUtils;

import java.util.List;

public class SearchHAdapter extends RecyclerView.Adapter<SearchHAdapter.ViewHolder> {
    private Context context;
    /**
     * May be null; getItemCount then reports zero rows and nothing is bound.
     */
    private List<GoodsBean> goodsBeans;
    private MyOnClickListener onClickListener;

    public SearchHAdapter(Context context, List<GoodsBean> goodsBeans, MyOnClickListener onClickListener) {
        this.context = context;
        this.goodsBeans = goodsBeans;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_search_h, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.layout_content.setTag(position);
        // The divider shows only on positions 0 and 1; position 2 and later hide it. Both branches
        // are needed because a recycled holder keeps the visibility from its last row.
        if (position == 0 || position == 1) {
            holder.iv_line.setVisibility(View.VISIBLE);
        } else {
            holder.iv_line.setVisibility(View.GONE);
        }
        GoodsBean bean = goodsBeans.get(position);
        // A null entry leaves image and text as they were from the holder's previous binding.
        if (bean != null) {
            GlideUtils.glideLoad(context, bean.getImg(), holder.iv_img);
            holder.tv_name.setText(TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());
            holder.tv_price.setText(TextUtils.isEmpty(bean.getPrice()) ? "\uffe5" : "\uffe5" + bean.getPrice());
        }
    }

    @Override
    public int getItemCount() {
        return goodsBeans == null ? 0 : goodsBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_content)
        LinearLayout layout_content;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.iv_line)
        ImageView iv_line;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_price)
        TextView tv_price;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The position is read from the tag at click time, not captured here, because the same
            // holder is rebound to different positions.
            layout_content.setOnClickListener(v -> onClickListener.onClickListener(v, (Integer) v.getTag()));
        }
    }
}
