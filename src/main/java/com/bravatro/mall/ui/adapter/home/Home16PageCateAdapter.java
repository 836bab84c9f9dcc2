/*
 * Lists the categories of activity 16 as horizontal entries, each with an icon and a name. Each
 * bind stores the row position on the item view, and the item's click listener passes that
 * position to the caller's MyOnClickListener.
 */
package com.bravatro.mall.ui.adapter.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.mall.R;
import com.bravatro.mall.bean.home.act.CateBean;
import com.bravatro.mall.impl.MyOnClickListener;
import com.bravatro.mall.utils.GlideUtils;

import java.util.List;

/**
 * 活动16的分类(横向)：分类图标与名称，点击打开该分类的搜索结果
 */
public class Home16PageCateAdapter extends RecyclerView.Adapter<Home16PageCateAdapter.ViewHolder> {

    private Context context;
    /**
     * Caller-owned list read on every bind; a null list shows no rows.
     */
    private List<CateBean> cateBeans;
    private MyOnClickListener onClickListener;

    public Home16PageCateAdapter(Context context, List<CateBean> cateBeans, MyOnClickListener onClickListener) {
        this.context = context;
        this.cateBeans = cateBeans;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context, and passing false lets RecyclerView attach the view
        // itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_home16_page_cate, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The whole item view carries the position tag, because the click listener is on the item
        // view itself.
        holder.itemView.setTag(position);
        CateBean bean = cateBeans.get(position);
        // A null category binds nothing, so the recycled entry keeps its previous icon and name.
        if (bean != null) {
            GlideUtils.glideLoad(context, bean.getImg(), holder.iv_img);
            holder.tv_name.setText(TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());
        }
    }

    @Override
    public int getItemCount() {
        // Treats a null list as empty.
        return cateBeans == null ? 0 : cateBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_img;
        TextView tv_name;

        public ViewHolder(View item) {
            super(item);
            iv_img = item.findViewById(R.id.iv_img);
            tv_name = item.findViewById(R.id.tv_name);
            // The (int) cast unboxes the Integer tag set in onBindViewHolder.
            item.setOnClickListener(view -> onClickListener.onClickListener(view, (int) view.getTag()));
        }
    }
}
