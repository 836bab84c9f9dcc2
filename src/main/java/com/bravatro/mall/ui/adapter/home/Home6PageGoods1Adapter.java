/*
 * Shows a list of GoodsBean items as cards with an image, name, optional subtitle and price, and
 * reports taps by adapter position. onBindViewHolder stores the position as a tag on
 * layout_content, and the ViewHolder's click listener reads it back and passes it to
 * MyOnClickListener. The name first appears as plain text. An asynchronous Glide load of a small
 * icon then replaces it with a spannable that draws the icon before the name. The bean stored as
 * the tv_name tag stops an icon meant for an earlier item from being applied.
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

public class Home6PageGoods1Adapter extends RecyclerView.Adapter<Home6PageGoods1Adapter.ViewHolder> {

    private Context context;
    private List<GoodsBean> goods;
    private MyOnClickListener onClickListener;

    public Home6PageGoods1Adapter(Context context, List<GoodsBean> goods, MyOnClickListener onClickListener){
        this.context=context;
        this.goods=goods;
        this.onClickListener=onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return  new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_home6_page_goods1,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The click listener in ViewHolder reads this back; it holds the position as of this bind.
        holder.layout_content.setTag(position);

        GoodsBean goodsBean=goods.get(position);
        // The bean also serves as a token. A recycled holder is rebound with another bean, so a
        // late icon callback for the old bean sees a different tag and returns.
        holder.tv_name.setTag(goodsBean);
        if(goodsBean!=null){
            String name=TextUtils.isEmpty(goodsBean.getName())?"":goodsBean.getName();
            holder.tv_name.setText(name);
            // Glide is asked for the same size in both dimensions, computed from 12 by
            // ScreenUtils.dip2px.
            Glide.with(context).asBitmap().load(goodsBean.getLittle_img()).into(new SimpleTarget<Bitmap>(ScreenUtils.dip2px(context,12), ScreenUtils.dip2px(context,12)) {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    if(holder.tv_name.getTag()!=goodsBean){
                        return;
                    }
                    SpannableString ss;
                    // For name "Tea" this builds "icon  Tea". The span below covers indices 0 to
                    // 4, so the four letters "icon" draw as the bitmap, followed by two spaces and
                    // the name.
                    ss = new SpannableString("icon" + "  " + name);
                    Drawable drawable = new BitmapDrawable(context.getResources(), resource);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    MyImageSpan myImageSpan = new MyImageSpan(drawable);
                    ss.setSpan(myImageSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.tv_name.setText(ss);
                }
            });
            GlideUtils.glideLoad(context,goodsBean.getImg(),holder.iv_img);

            if(!TextUtils.isEmpty(goodsBean.getSub_name())){
                holder.tv_desc.setText(goodsBean.getSub_name());
                holder.tv_desc.setVisibility(View.VISIBLE);
            }else{
                // INVISIBLE rather than GONE keeps the subtitle's space in the layout when there
                // is no subtitle.
                holder.tv_desc.setVisibility(View.INVISIBLE);
            }

            // A price of "9.9" shows as "￥9.9"; an empty price gives an empty string rather than a
            // bare currency sign.
            String price=TextUtils.isEmpty(goodsBean.getPrice())?"":"￥"+goodsBean.getPrice();
            holder.tv_price.setText(price);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never asked to read from it.
        return goods==null?0:goods.size();
    }
    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.layout_content)
        LinearLayout layout_content;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_desc)
        TextView tv_desc;
        @BindView(R.id.tv_price)
        TextView tv_price;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            layout_content.setOnClickListener(view -> {
                onClickListener.onClickListener(view,(Integer) view.getTag());
            });
        }
    }
}
