/*
 * Shows up to three picked images as square grid cells, followed by one add tile while fewer than
 * three are present. getItemCount decides whether the extra add slot exists, and onBindViewHolder
 * uses the same size test to choose between image and add tile at each position. Each holder
 * forwards taps on the cell, the delete icon or the add tile to one of three callbacks, passing
 * the position stored in the view's tag. The list is held by reference, so the rows follow
 * whatever it contains when the RecyclerView next asks.
 */
package com.bravatro.mall.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravatro.mall.R;
import com.bravatro.mall.impl.MyOnClickListener;
import com.bravatro.mall.utils.GlideUtils;
import com.bravatro.mall.utils.ScreenUtils;

import java.util.List;

/**
 * <p>
 * 描述: 添加图片和展示图片的 adapter
 * </p>
 */
public class AddImgsAdapter extends RecyclerView.Adapter<AddImgsAdapter.ViewHolder> {

    private Context context;
    /**
     * 图片集合
     */
    private List<String> imgs;
    /**
     * 查看图片的点击事件
     */
    private MyOnClickListener imgOnClickListener;
    /**
     * 添加图片的点击事件
     */
    private MyOnClickListener addOnClickListener;
    /**
     * 删除图片的点击事件
     */
    private MyOnClickListener delOnClickListener;

    public AddImgsAdapter(Context context, List<String> imgs,
                          MyOnClickListener imgOnClickListener,
                          MyOnClickListener addOnClickListener,
                          MyOnClickListener delOnClickListener) {
        this.context = context;
        this.imgs = imgs;
        this.imgOnClickListener = imgOnClickListener;
        this.addOnClickListener = addOnClickListener;
        this.delOnClickListener = delOnClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_add_img, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Tags are rewritten on every bind so that a recycled holder reports the position it
        // currently shows. The click listeners, set once in the holder, read them back as Integer.
        holder.itemView.setTag(position);
        holder.iv_del.setTag(position);
        holder.layout_add.setTag(position);

        // With three or more images there is no add slot, and every position maps to an image.
        if (imgs.size() >= 3) {
            //加载图片
            GlideUtils.glideLoad(context, imgs.get(position), holder.iv_img);
            holder.iv_img.setVisibility(View.VISIBLE);
            holder.iv_del.setVisibility(View.VISIBLE);
            holder.layout_add.setVisibility(View.GONE);
        } else {
            // Below three images, the last position is the extra add slot. With 2 images the count
            // is 3: positions 0 and 1 load images and position 2 shows the add tile.
            if (position < getItemCount() - 1) {
                //加载图片
                GlideUtils.glideLoad(context, imgs.get(position), holder.iv_img);
                holder.iv_img.setVisibility(View.VISIBLE);
                holder.iv_del.setVisibility(View.VISIBLE);
                holder.layout_add.setVisibility(View.GONE);
            } else {
                holder.iv_img.setVisibility(View.GONE);
                holder.iv_del.setVisibility(View.GONE);
                holder.layout_add.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        //最多3张图片，由于图片集合不存放 type=add 的对象，所以此处+1，确保显示add布局
        if (imgs.size() >= 3) {
            return imgs.size();
        } else {
            // imgs must be non-null here. An empty list gives a count of 1, which is just the add
            // tile.
            return imgs.size() + 1;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_content)
        RelativeLayout layout_content;
        @BindView(R.id.layout_add)
        LinearLayout layout_add;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.iv_del)
        ImageView iv_del;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            //格子的宽度
            int imgWidth = (ScreenUtils.getScreenWidthPx(context) - ScreenUtils.dip2px(context, 64.0F)) / 3;
            // Makes each cell square using the width above. Three cells share the screen width
            // less 64dp, so if 64dp is 192px on a 1080px screen, each cell is (1080 - 192) / 3 =
            // 296px.
            ViewGroup.LayoutParams layoutParams = layout_content.getLayoutParams();
            layoutParams.width = imgWidth;
            layoutParams.height = imgWidth;
            layout_content.setLayoutParams(layoutParams);

            // Listeners are attached once per holder and depend on the tag set in
            // onBindViewHolder. All three callbacks must be non-null when a tap arrives.
            itemView.setOnClickListener(v -> imgOnClickListener.onClickListener(v, (Integer) v.getTag()));
            iv_del.setOnClickListener(v -> delOnClickListener.onClickListener(v, (Integer) v.getTag()));
            layout_add.setOnClickListener(v -> addOnClickListener.onClickListener(v, (Integer) v.getTag()));
        }
    }

}
