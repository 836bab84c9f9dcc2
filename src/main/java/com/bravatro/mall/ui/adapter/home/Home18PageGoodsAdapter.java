/*
 * Shows goods rows with an image, a name, a struck-through original price and a current price, and
 * reports row taps to a click listener with the row's position. On each bind the name is first set
 * as plain text. A small bitmap is then loaded with Glide, and when it arrives the name is
 * replaced by a span that draws that bitmap in front of it. Each holder keeps its pending bitmap
 * load in nameTarget. That load is cleared before a new one starts, so a late bitmap meant for an
 * item shown earlier in a recycled row cannot overwrite the current name.
 */
package com.bravatro.mall.ui.adapter.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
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

/**
 * 商品适配器
 */
public class Home18PageGoodsAdapter extends RecyclerView.Adapter<Home18PageGoodsAdapter.ViewHolder> {
    private Context context;
    private List<GoodsBean> goodsBeans;
    private MyOnClickListener onClickListener;

    public Home18PageGoodsAdapter(Context context, List<GoodsBean> goodsBeans, MyOnClickListener onClickListener) {
        this.context = context;
        this.goodsBeans = goodsBeans;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_home18_page_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The tag holds the position the click handler reads back. It is set on every bind because
        // recycled rows change position.
        holder.layout_content.setTag(position);
        GoodsBean bean = goodsBeans.get(position);
        // A null entry skips all views and starts no bitmap load, so the row keeps its previous
        // content.
        if (bean != null) {
            GlideUtils.glideLoad(context, bean.getImg(), holder.iv_img);
            holder.tv_price.setText(TextUtils.isEmpty(bean.getPrice()) ? "" : "￥" + bean.getPrice());
            // The original price gets the same ￥ prefix as the current price. It shows empty when
            // null or empty.
            holder.tv_old_price.setText(TextUtils.isEmpty(bean.getOrg_price()) ? "" : "￥" + bean.getOrg_price());
            // Final because the target's callback uses it later, when the bitmap arrives.
            final String name = TextUtils.isEmpty(bean.getName()) ? "" : bean.getName();
            // The plain name shows right away. If no bitmap ever arrives, onResourceReady is never
            // called and this text stays.
            holder.tv_name.setText(name);
            //获取在线图片
            if (holder.nameTarget != null) {
                // Clearing the previous target cancels its pending load, so the old callback
                // cannot write the earlier item's name into this recycled row.
                Glide.with(context).clear(holder.nameTarget);
            }
            // The bitmap is requested at ScreenUtils.dip2px(context, 12) pixels in width and
            // height.
            holder.nameTarget = Glide.with(context)
                    .asBitmap()
                    .load(bean.getLittle_img())
                    .into(new SimpleTarget<Bitmap>(ScreenUtils.dip2px(context,12), ScreenUtils.dip2px(context,12)) {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            //创建SpannableString对象
                            SpannableString sp = new SpannableString("icon  "+name);
                            //得到要显示的图片
                            Drawable d = new BitmapDrawable(context.getResources(),resource);
                            //设置图片宽、高
                            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                            //用这个drawable对象代替字符串icon
                            MyImageSpan span = new MyImageSpan(d);
                            //包括0，但是不包括4。
                            sp.setSpan(span, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            // This replaces the plain name set during the bind.
                            holder.tv_name.setText(sp);
                        }
                    });
        }
    }


    @Override
    public int getItemCount() {
        return goodsBeans == null ? 0 : goodsBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_content)
        LinearLayout layout_content;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_old_price)
        TextView tv_old_price;
        @BindView(R.id.tv_price)
        TextView tv_price;
        /**
         * The icon load started by this holder's latest bind. It is null until the first bind with
         * a non-null entry.
         */
        SimpleTarget<Bitmap> nameTarget;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Runs once per holder. OR-ing the flag adds the strike-through while keeping the
            // paint's other flags.
            tv_old_price.getPaint().setFlags(tv_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            layout_content.setOnClickListener(view -> {
                // The position comes from the tag set in onBindViewHolder.
                onClickListener.onClickListener(view, (int) view.getTag());
            });
        }
    }
}
