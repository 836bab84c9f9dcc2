/*
 * Binds a list of GoodsBean items into rows that show an image, a name, a description and a price
 * prefixed with ￥, and reports row taps with the row's position. onBindViewHolder stores the
 * position on layout_content, and the holder's click listener reads it back to call
 * onClickListener. The name is first set as plain text. When a small icon bitmap arrives from
 * Glide, it is replaced by a span that draws the icon before the name. The bean stored as
 * tv_name's tag is the state shared between a bind and its pending icon callback.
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

public class Home7PageGoods2Adapter extends RecyclerView.Adapter<Home7PageGoods2Adapter.ViewHolder> {

    private Context context;
    /**
     * The list is kept by reference, so changes the caller makes to it show up after the next
     * notify. A null list yields zero items.
     */
    private List<GoodsBean> goodsBeans;
    private MyOnClickListener onClickListener;

    public Home7PageGoods2Adapter(Context context, List<GoodsBean> goodsBeans, MyOnClickListener onClickListener) {
        this.context = context;
        this.goodsBeans = goodsBeans;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_home7_page_goods2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The click listener set in the ViewHolder reads this tag back as an int. It must be set
        // on every bind so it follows the row's current position.
        holder.layout_content.setTag(position);

        GoodsBean goodsBean = goodsBeans.get(position);
        // The icon callback below only applies while the row is still bound to the same item.
        holder.tv_name.setTag(goodsBean);
        if(goodsBean != null){

            GlideUtils.glideLoad(context,goodsBean.getImg(),holder.iv_img);

            // A null or empty name falls back to "". The same title string is reused when the icon
            // span is built.
            String title = TextUtils.isEmpty(goodsBean.getName()) ? "" : goodsBean.getName();
            holder.tv_name.setText(title);
            // The request size is dip2px(context, 12) in both dimensions. The target is not kept
            // or cleared, so a recycled row can still receive this callback, and the tag check
            // below filters it.
            Glide.with(context)
                    .asBitmap()
                    .load(goodsBean.getLittle_img())
                    .into(new SimpleTarget<Bitmap>(ScreenUtils.dip2px(context, 12), ScreenUtils.dip2px(context, 12)) {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // The comparison is by identity. A rebind to an equal but distinct
                            // bean object also drops the icon.
                            if (holder.tv_name.getTag() != goodsBean) {
                                return;
                            }
                            // Characters 0 to 4 are the "icon" placeholder that the span draws
                            // over, and the two spaces separate it from the title. For the title
                            // "Tea" the text is "icon  Tea" and the span covers "icon".
                            SpannableString spannableString  = new SpannableString("icon  "+title);
                            Drawable drawable = new BitmapDrawable(context.getResources(), resource);
                            // Bounds come from the bitmap's intrinsic size. A drawable left with
                            // empty bounds would draw nothing.
                            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                            spannableString.setSpan(new MyImageSpan(drawable),0,4,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            holder.tv_name.setText(spannableString);
                        }
                    });
            String desc = TextUtils.isEmpty(goodsBean.getSub_name()) ? "" : goodsBean.getSub_name();
            holder.tv_desc.setText(desc);
            // An empty price gives an empty label rather than a lone ￥. A price of "9.9" becomes
            // "￥9.9".
            String price = TextUtils.isEmpty(goodsBean.getPrice()) ? "" : "￥"+ goodsBean.getPrice();
            holder.tv_price.setText(price);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never asked for a position.
        return goodsBeans == null ? 0 : goodsBeans.size();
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

            // The listener is set once per holder and reads the position from the tag at click
            // time, so it stays correct after the holder is rebound to another position.
            layout_content.setOnClickListener(v -> onClickListener.onClickListener(v,(int)v.getTag()));
        }
    }
}
