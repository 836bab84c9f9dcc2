/*
 * Binds GoodsBean items into product cells with an image, name and price, and passes the tapped
 * position to MyOnClickListener. The position travels as a tag on layout_content, from
 * onBindViewHolder to the listener set up in ViewHolder. The name is set as text first. A Glide
 * bitmap request, tracked per holder in nameIconTarget, then rewrites it with a small icon drawn
 * in front. Any earlier request on the same holder is cancelled first, so a late icon for the
 * previous item cannot land.
 */
package com.bravatro.mall.ui.adapter.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bravatro.mall.R;
import com.bravatro.mall.bean.home.act.GoodsBean;
import com.bravatro.mall.impl.MyOnClickListener;
import com.bravatro.mall.utils.GlideUtils;
import com.bravatro.mall.utils.ScreenUtils;
import com.bravatro.mall.weight.MyImageSpan;

import java.util.List;

public class Home7PageGoods1Adapter extends RecyclerView.Adapter<Home7PageGoods1Adapter.ViewHolder> {
    private Context context;
    private List<GoodsBean> goodsBeans;
    private MyOnClickListener onClickListener;

    public Home7PageGoods1Adapter(Context context, List<GoodsBean> goodsBeans, MyOnClickListener onClickListener) {
        this.context =context;
        this.goodsBeans =goodsBeans;
        this.onClickListener=onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_home7_page_goods1,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position as of this bind; the click listener casts it back to Integer.
        holder.layout_content.setTag(position);

        GoodsBean bean= goodsBeans.get(position);
        if(bean!=null){

            String name=TextUtils.isEmpty(bean.getName())?"":bean.getName();
            holder.tv_name.setText(name);

            // Only a holder that has loaded an icon before holds a target. Clearing it cancels
            // that request before the new one replaces it.
            if (holder.nameIconTarget != null) {
                Glide.with(context).clear(holder.nameIconTarget);
            }
            // Glide is asked for the same width and height, each computed from 12 by
            // ScreenUtils.dip2px.
            holder.nameIconTarget = Glide.with(context).asBitmap().load(bean.getLittle_img()).into(new SimpleTarget<Bitmap>(ScreenUtils.dip2px(context,12), ScreenUtils.dip2px(context,12)) {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    SpannableString ss;
                    // With name "Cup" the text is "icon  Cup". The span over indices 0 to 4 draws
                    // the bitmap in place of "icon", leaving two spaces before the name.
                    ss = new SpannableString("icon" + "  " + name);
                    Drawable drawable = new BitmapDrawable(context.getResources(), resource);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    MyImageSpan myImageSpan = new MyImageSpan(drawable);
                    ss.setSpan(myImageSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.tv_name.setText(ss);
                }
            });

            GlideUtils.glideLoad(context, bean.getImg(),holder.iv_img);

            // The "￥" prefix is added only when a price exists, so "25" shows "￥25"; otherwise the
            // field is blanked.
            String price=TextUtils.isEmpty(bean.getPrice())?"":"￥"+bean.getPrice();
            holder.tv_price.setText(price);
        }
    }

    @Override
    public int getItemCount() {
        // A null list means no rows.
        return goodsBeans ==null?0: goodsBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.layout_content)
        LinearLayout layout_content;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_price)
        TextView tv_price;
        /**
         * Holds the Glide target of the latest icon request so the next bind can cancel it.
         */
        SimpleTarget<Bitmap> nameIconTarget;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);

            layout_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickListener.onClickListener(view,(Integer) view.getTag());
                }
            });
        }
    }
}
