/*
 * Shows the goods grid nested inside one category row, with an image and a name per item.
 * onBindViewHolder stores the position as the content layout's tag, and the click handler set in
 * the ViewHolder reads that tag and passes it to the MyOnClickListener. In the menu adapter, that
 * listener forwards the index together with the outer category position.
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

public class Home24PageMenuGoodsAdapter extends RecyclerView.Adapter<Home24PageMenuGoodsAdapter.ViewHolder> {
    private Context context;
    private List<GoodsBean> goodsBeans;
    private MyOnClickListener onClickListener;

    public Home24PageMenuGoodsAdapter(Context context, List<GoodsBean> goodsBeans, MyOnClickListener onClickListener) {
        this.context = context;
        this.goodsBeans = goodsBeans;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_home24_page_menu_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The tag must be set before any click, because the handler casts it straight to Integer.
        holder.layout_content.setTag(position);
        GoodsBean goodsBean = goodsBeans.get(position);
        if (goodsBean != null) {
            GlideUtils.glideLoad(context, goodsBean.getImg(), holder.iv_img);
            holder.tv_name.setText(TextUtils.isEmpty(goodsBean.getName()) ? "" : goodsBean.getName());
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero items.
        return goodsBeans == null ? 0 : goodsBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_content)
        LinearLayout layout_content;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_name)
        TextView tv_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The reported position is the index within the list this adapter was built with. For
            // a three-item cap, that is 0 to 2.
            layout_content.setOnClickListener(view -> {
                onClickListener.onClickListener(view, (Integer) view.getTag());
            });
        }
    }
}
