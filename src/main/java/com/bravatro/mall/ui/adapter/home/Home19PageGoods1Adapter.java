/*
 * Feeds a RecyclerView with one tile per GoodsBean, showing its image and a price, and reports
 * taps to a MyOnClickListener with the item position. Binding happens in two stages: the price
 * text is set at once, then Glide loads the small getLittle_img bitmap asynchronously and, when it
 * is ready, puts it in front of the price as an inline image span. The price TextView's tag holds
 * the bean currently bound, which lets a late image for a recycled holder be recognised and
 * dropped. The click position travels through the tag on layout_content, which is written in
 * onBindViewHolder and read by the listener set in the ViewHolder constructor.
 */
package com.bravatro.mall.ui.adapter.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public class Home19PageGoods1Adapter extends RecyclerView.Adapter<Home19PageGoods1Adapter.ViewHolder> {

    private Context context;
    /**
     * The adapter keeps the caller's list reference rather than a copy. A null list is reported as
     * zero items.
     */
    private List<GoodsBean> recommendGoods;
    private MyOnClickListener onClickListener;


    public Home19PageGoods1Adapter(Context context, List<GoodsBean> recommendGoods, MyOnClickListener onClickListener) {
        this.context =  context;
        this.recommendGoods = recommendGoods;
        this.onClickListener = onClickListener;
    }

    @Override
    public Home19PageGoods1Adapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_item_home19_page_goods1, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final Home19PageGoods1Adapter.ViewHolder holder, final int position) {
        // Written before the null check, so every row carries the position that the click listener
        // reads back, even a row whose bean is null.
        holder.layout_content.setTag(position);
        GoodsBean goodsBean = recommendGoods.get(position);
        if (goodsBean != null) {
            GlideUtils.glideLoad(context, goodsBean.getImg(), holder.iv_img);
            // An empty or null price gives an empty string rather than a bare currency sign. For
            // example, "25" becomes "￥25".
            String price = TextUtils.isEmpty(goodsBean.getPrice()) ? "" : "￥" + goodsBean.getPrice();
            holder.tv_price.setText(price);
            // Records which bean this holder currently shows; the Glide callback compares against
            // it.
            holder.tv_price.setTag(goodsBean);
            Glide.with(context).asBitmap().load(goodsBean.getLittle_img())
                    .into(new SimpleTarget<Bitmap>(ScreenUtils.dip2px(context, 12), ScreenUtils.dip2px(context, 12)) {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // The holder may have been rebound to another item while the load ran.
                            // An identity comparison with the bean captured at request time
                            // discards such a stale bitmap.
                            if (holder.tv_price.getTag() != goodsBean) {
                                return;
                            }
                            // The first four characters, "icon", are a placeholder that the image
                            // span replaces, and the two spaces separate the icon from the price.
                            // For price "￥25" the text is "icon  ￥25", and the span covers indices
                            // 0 to 3.
                            SpannableString span_name = new SpannableString("icon  " + price);
                            Drawable drawable = new BitmapDrawable(context.getResources(), resource);
                            // A new Drawable starts with empty bounds, so the image span would
                            // draw nothing without this. The intrinsic size of the bitmap is used.
                            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                            span_name.setSpan(new MyImageSpan(drawable), 0, 4, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                            holder.tv_price.setText(span_name);
                        }
                    });
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return (recommendGoods == null) ? 0 : recommendGoods.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_content)
        RelativeLayout layout_content;

        @BindView(R.id.iv_img)
        ImageView iv_img;

        @BindView(R.id.tv_price)
        TextView tv_price;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The tag is the Integer set in onBindViewHolder, and the listener receives it as the
            // item position.
            layout_content.setOnClickListener(view -> onClickListener.onClickListener(view, (Integer) view.getTag()));
        }
    }
}
