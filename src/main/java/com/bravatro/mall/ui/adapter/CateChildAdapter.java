/*
 * Shows a list of CateBean categories as rows with an image, a name and a subtitle, and reports
 * row taps. onBindViewHolder stores the row position as a tag on the clickable layout. The
 * listener, attached once in each ViewHolder, reads that tag back and hands the view and position
 * to the MyOnClickListener passed in.
 */
package com.bravatro.mall.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravatro.mall.R;
import com.bravatro.mall.bean.cate.CateBean;
import com.bravatro.mall.impl.MyOnClickListener;
import com.bravatro.mall.utils.GlideUtils;

import java.util.List;

public class CateChildAdapter extends RecyclerView.Adapter<CateChildAdapter.ViewHolder> {
    private Context context;
    private List<CateBean> cates;
    private MyOnClickListener onClickListener;

    public CateChildAdapter(Context context, List<CateBean> cates, MyOnClickListener onClickListener) {
        this.context = context;
        this.cates = cates;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_cate_child, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The tag is renewed on every bind, so a recycled holder reports the position it currently
        // shows rather than the one it was created for.
        holder.layout_content.setTag(position);
        CateBean cateBean = cates.get(position);
        if (cateBean != null) {
            // For a non-null bean, null or empty names and subtitles become an empty string, so a
            // recycled row does not keep text from an earlier item.
            holder.tv_name.setText(TextUtils.isEmpty(cateBean.getName()) ? "" : cateBean.getName());
            holder.tv_sub.setText(TextUtils.isEmpty(cateBean.getSubname()) ? "" : cateBean.getSubname());
            GlideUtils.glideLoad(context,cateBean.getImg(),holder.iv_img);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows.
        return cates == null ? 0 : cates.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_content)
        RelativeLayout layout_content;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_sub)
        TextView tv_sub;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            layout_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tag is read at click time rather than captured here, because this holder
                    // is reused for other positions.
                    onClickListener.onClickListener(view,(Integer) view.getTag());
                }
            });
        }
    }
}
