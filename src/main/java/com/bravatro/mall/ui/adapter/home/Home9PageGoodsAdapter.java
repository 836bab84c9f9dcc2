/*
 * Shows goods as RecyclerView rows, each with a picture, a name with a small icon in front, a
 * subtitle and a price. onCreateViewHolder inflates a row, and ButterKnife binds its views in the
 * holder. onBindViewHolder fills them from the GoodsBean at that position and starts two Glide
 * image loads. A tap on a row's content layout goes to the MyOnClickListener given to the
 * constructor, with the position stored as that layout's tag at bind time.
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

/**
 * @Describe 商品布局
 */
public class Home9PageGoodsAdapter extends RecyclerView.Adapter<Home9PageGoodsAdapter.ViewHolder> {

    /**
     * The list may be null, which getItemCount reports as zero rows.
     */
    private List<GoodsBean> goodsBeans;
    private Context context;
    private MyOnClickListener onClickListener;

    public Home9PageGoodsAdapter(Context context, List<GoodsBean> goodsBeans, MyOnClickListener onClickListener){
        this.context = context;
        this.goodsBeans = goodsBeans;
        this.onClickListener = onClickListener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_home9_page_goods, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // This is the tag the click listener reads back. It is set before the null check, so a row
        // with a null bean still reports its position when tapped.
        holder.layout_content.setTag(position);
        final GoodsBean goodsBean = goodsBeans.get(position);
        // Marks which item the row currently shows, so an icon load for an earlier item is ignored.
        holder.tv_name.setTag(goodsBean);
        if(goodsBean != null){
            final String title = TextUtils.isEmpty(goodsBean.getName()) ? "" : goodsBean.getName();
            holder.tv_name.setText(title);

            // 标题前 设置 icon
            Glide.with(context).asBitmap().load(goodsBean.getLittle_img()).into(new SimpleTarget<Bitmap>(ScreenUtils.dip2px(context, 12), ScreenUtils.dip2px(context, 12)) {

                // Glide calls this only after it has decoded the little image as a bitmap at 12 dp
                // square, converted to pixels by ScreenUtils.dip2px. If the load fails, the plain
                // title set above stays.
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    if (holder.tv_name.getTag() != goodsBean) {
                        return;
                    }
                    // The first four characters, "icon", are placeholder text that the span from 0
                    // to 4 replaces with the bitmap, and two spaces follow before the title. For
                    // the title "Tea" the text is "icon  Tea", and the span covers only "icon".
                    SpannableString spannableString = new SpannableString("icon" + "  " + title);
                    Drawable drawable = new BitmapDrawable(context.getResources(), resource);
                    //左上右下
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    // The span draws the drawable within the bounds set just above.
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from spreading to text inserted at
                    // either edge.
                    spannableString.setSpan(new MyImageSpan(drawable), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.tv_name.setText(spannableString);
                }
            });

            GlideUtils.glideLoad(context, goodsBean.getImg(), holder.iv_img);

            // A price of "9.9" shows as "￥9.9". A null or empty price leaves the text empty, with
            // no sign.
            final String price = TextUtils.isEmpty(goodsBean.getPrice()) ? "" : "￥"+goodsBean.getPrice();
            holder.tv_price.setText(price);

            final String desc = TextUtils.isEmpty(goodsBean.getSub_name()) ? "" : goodsBean.getSub_name();
            holder.tv_desc.setText(desc);

        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never asked for an item.
        return goodsBeans == null ? 0 : goodsBeans.size();
    }


    /**
     * The holder is an inner class, so its click lambda reads the adapter's onClickListener field.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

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

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding must come before the listener is attached, because layout_content stays null
            // until ButterKnife fills it.
            ButterKnife.bind(this, itemView);
            layout_content.setOnClickListener(view -> {
                // The cast relies on onBindViewHolder having stored an Integer tag. The value is
                // the position at the last bind, not a live adapter position.
                onClickListener.onClickListener(view, (Integer) view.getTag());
            });
        }
    }
}
