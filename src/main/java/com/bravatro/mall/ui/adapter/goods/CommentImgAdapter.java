/*
 * Shows a review's picture URLs as a row of images loaded through GlideUtils and reports a tap on
 * any image to the MyOnClickListener with that image's index. The index travels through the row
 * view's tag: binding stores the current position, and the click listener set once per holder
 * reads it back, so a reused holder reports its newest position.
 */
package com.bravatro.mall.ui.adapter.goods;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravatro.mall.R;
import com.bravatro.mall.impl.MyOnClickListener;
import com.bravatro.mall.utils.GlideUtils;

import java.util.List;

public class CommentImgAdapter extends RecyclerView.Adapter<CommentImgAdapter.ViewHolder> {

    private Context context;
    private List<String> imgs;
    private MyOnClickListener myOnClickListener;

    public CommentImgAdapter(Context context, List<String> imgs, MyOnClickListener myOnClickListener) {
        this.context = context;
        this.imgs = imgs;
        this.myOnClickListener = myOnClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_comment_imgs, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Must run before any tap can reach the holder. The click handler casts this tag to
        // Integer, so nothing else may put another tag on itemView.
        holder.itemView.setTag(position);
        GlideUtils.glideLoad(context, "" + imgs.get(position), holder.iv_img);
    }

    @Override
    public int getItemCount() {
        return imgs == null ? 0 : imgs.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        ImageView iv_img;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Registered once when the holder is created, not per bind; the position comes from
            // the tag written in onBindViewHolder.
            itemView.setOnClickListener(v -> myOnClickListener.onClickListener(v, (Integer) v.getTag()));
        }
    }


}
