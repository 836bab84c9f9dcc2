/*
 * Binds GoodsBean items into product cards with an image, name, price and optional coupon line,
 * and reports taps by the position tagged on layout_content. Each holder remembers the Glide
 * target that loads the small name icon. Binding cancels that earlier request before it starts a
 * new one, so an icon meant for the previous item cannot overwrite tv_name after the holder is
 * recycled. Once the icon loads, the name becomes a spannable with the bitmap drawn in front of
 * it.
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

public class Home6PageGoods2Adapter extends RecyclerView.Adapter<Home6PageGoods2Adapter.ViewHolder> {

    private Context context;
    private List<GoodsBean> goods;
    private MyOnClickListener onClickListener;


    public Home6PageGoods2Adapter(Context context, List<GoodsBean> goods, MyOnClickListener onClickListener) {
        this.context=context;
        this.goods=goods;
        this.onClickListener=onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_home6_page_goods2,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The click listener in ViewHolder reads this back as an Integer.
        holder.layout_content.setTag(position);

        GoodsBean bean=goods.get(position);
        // Cancels the previous item's icon load; without this, a slow response for the old bean
        // could land on this row's tv_name. The field is reset so that a null bean leaves no stale
        // target behind.
        Glide.with(context).clear(holder.nameIconTarget);
        holder.nameIconTarget=null;
        if(bean!=null){
            GlideUtils.glideLoad(context,bean.getImg(),holder.iv_img);

            String price=TextUtils.isEmpty(bean.getPrice())?"":"￥"+bean.getPrice();
            holder.tv_price.setText(price);

            String name=TextUtils.isEmpty(bean.getName())?"":bean.getName();
            // The plain name shows right away; the icon callback below replaces it once the bitmap
            // arrives.
            holder.tv_name.setText(name);
            holder.nameIconTarget=Glide.with(context).asBitmap().load(bean.getLittle_img()).into(new SimpleTarget<Bitmap>(ScreenUtils.dip2px(context,12), ScreenUtils.dip2px(context,12)) {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    SpannableString ss;
                    // Four placeholder letters and two spaces come before the name, and the span
                    // from 0 to 4 turns exactly "icon" into the image. For example, name "Pen"
                    // gives "icon  Pen" with the bitmap drawn over its first four characters.
                    ss = new SpannableString("icon" + "  " + name);
                    Drawable drawable = new BitmapDrawable(context.getResources(), resource);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    MyImageSpan myImageSpan = new MyImageSpan(drawable);
                    ss.setSpan(myImageSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.tv_name.setText(ss);
                }
            });

            // The coupon line appears only when a discount amount exists. Condition 100 and money
            // 10 produce "券 满100减10"; an empty condition gives "券 满减10".
            if(!TextUtils.isEmpty(bean.getPrivilege_money())){
                String coupon="券 满"+(TextUtils.isEmpty(bean.getPrivilege_condition())?"": bean.getPrivilege_condition())
                        +"减"+(TextUtils.isEmpty(bean.getPrivilege_money())?"":bean.getPrivilege_money());
                holder.tv_coupon.setText(coupon);
                holder.tv_coupon.setVisibility(View.VISIBLE);
            }else{
                // INVISIBLE keeps the coupon view's space in the layout.
                holder.tv_coupon.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return goods==null?0:goods.size();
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
        @BindView(R.id.tv_coupon)
        TextView tv_coupon;
        /**
         * The Glide target of this holder's current icon request, or null when none has been
         * started for the bound bean.
         */
        SimpleTarget<Bitmap> nameIconTarget;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            layout_content.setOnClickListener(view -> {
                onClickListener.onClickListener(view,(Integer) view.getTag());
            });
        }
    }

}
