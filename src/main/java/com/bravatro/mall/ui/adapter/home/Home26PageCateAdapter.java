/*
 * Shows a row of category tabs with one highlighted selection. choose holds the selected position.
 * onBindViewHolder compares each position with it to show the marker and colour the text, and
 * setChoose redraws every item so both the old and new tabs update. Clicks report the tapped
 * position, read from the item view's tag, through onClickListener. This adapter does not change
 * choose on click, so setChoose must be called for the highlight to move.
 */
package com.bravatro.mall.ui.adapter.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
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
import com.bravatro.mall.bean.home.act.CateBean;
import com.bravatro.mall.impl.MyOnClickListener;
import com.bravatro.mall.utils.GlideUtils;

import java.util.List;

public class Home26PageCateAdapter extends RecyclerView.Adapter<Home26PageCateAdapter.ViewHolder> {
    private Context context;
    private List<CateBean> cateBeans;
    private MyOnClickListener onClickListener;
    /**
     * Selected tab position; it starts at 0, so the first tab is highlighted until setChoose is
     * called.
     */
    private int choose;

    public Home26PageCateAdapter(Context context, List<CateBean> cateBeans, MyOnClickListener onClickListener) {
        this.context = context;
        this.cateBeans = cateBeans;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_home26_page_cate, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.itemView.setTag(position);
        CateBean cate = cateBeans.get(position);
        if (cate != null){
            holder.tv_cate.setText(TextUtils.isEmpty(cate.getName()) ? "": cate.getName());

            // An id equal to "0" shows the bundled ic_all icon instead of an image loaded through
            // GlideUtils.
            if (cate.getId().equals("0")){
                holder.iv_img.setImageResource(R.mipmap.ic_all);
            }else {
                GlideUtils.glideLoad(context,cate.getImg(), holder.iv_img);
            }
        }

        // Both branches set visibility and colour, because a recycled holder may still carry the
        // styling of the previously selected tab.
        if (position == choose){
            holder.layout_choose.setVisibility(View.VISIBLE);
            holder.tv_cate.setTextColor(Color.parseColor("#A91CFF"));
        }else {
            holder.layout_choose.setVisibility(View.GONE);
            holder.tv_cate.setTextColor(Color.parseColor("#4c4c4c"));
        }
    }

    public int getChoose() {
        return choose;
    }

    public void setChoose(int choose) {
        this.choose = choose;
        // A full refresh is used because both the previous and the new selected positions must
        // rebind.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return cateBeans == null ? 0 : cateBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.layout_choose) RelativeLayout layout_choose;
        @BindView(R.id.tv_cate) TextView tv_cate;
        @BindView(R.id.iv_img) ImageView iv_img;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(view -> {
                onClickListener.onClickListener(view,(int)view.getTag());
            });
        }
    }
}
