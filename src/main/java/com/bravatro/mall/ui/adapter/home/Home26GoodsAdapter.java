/*
 * Renders one section's goods as cells with a name and an image loaded through GlideUtils. Each
 * bind stores the cell position as a tag on the content row. A click listener, attached once per
 * holder, reads that tag back and forwards (view, position) to onClickListener. Home26Adapter
 * wraps this callback to add the section position.
 */
package com.bravatro.mall.ui.adapter.home;

import android.annotation.SuppressLint;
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
import com.bravatro.mall.bean.home.Home26CateChildBean;
import com.bravatro.mall.impl.MyOnClickListener;
import com.bravatro.mall.utils.GlideUtils;

import java.util.List;

public class Home26GoodsAdapter extends RecyclerView.Adapter<Home26GoodsAdapter.ViewHolder> {
    private Context context;
    /**
     * Goods of a single section; a null list yields zero items.
     */
    private List<Home26CateChildBean> cate;
    private MyOnClickListener onClickListener;

    public Home26GoodsAdapter(Context context, List<Home26CateChildBean> cate, MyOnClickListener onClickListener) {
        this.context = context;
        this.cate = cate;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_home26_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Set before the null check, so even a cell whose item is null reports its current
        // position on click.
        holder.layout_content.setTag(position);
        Home26CateChildBean cateBean = cate.get(position);
        if (cateBean != null){
            // A null or empty name is shown as an empty string, so the text is overwritten rather
            // than left from an earlier item.
            holder.tv_name.setText(TextUtils.isEmpty(cateBean.getName()) ? "" : cateBean.getName());
            GlideUtils.glideLoad(context, cateBean.getImg(), holder.iv_img);
        }
    }

    @Override
    public int getItemCount() {
        return cate == null ? 0 : cate.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.layout_content) LinearLayout layout_content;
        @BindView(R.id.iv_img) ImageView iv_img;
        @BindView(R.id.tv_name) TextView tv_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Attached once per holder; the tag written at bind time decides which position is
            // reported.
            layout_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickListener.onClickListener(view, (int) view.getTag());
                }
            });
        }
    }
}
