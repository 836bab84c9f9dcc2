/*
 * Binds GoodsBean items into rows with an image, a name and a price prefixed with ￥, showing
 * iv_line only on the first row. Each row's position is stored as the itemView tag and read back
 * by the holder's click listener to call onClickListener. The name is set as plain text, then
 * replaced by a span that draws a small icon before it once Glide delivers the icon bitmap. The
 * holder keeps its pending icon target so a rebind can cancel the request started for the previous
 * item.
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

public class Home8PageMenuGoodsAdapter extends RecyclerView.Adapter<Home8PageMenuGoodsAdapter.ViewHolder> {
    private Context context;
    private List<GoodsBean> goodsBeans;
    private MyOnClickListener onClickListener;

    public Home8PageMenuGoodsAdapter(Context context, List<GoodsBean> goodsBeans, MyOnClickListener onClickListener) {
        this.context = context;
        this.goodsBeans = goodsBeans;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_home8_page_menu_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The click listener reads this tag back as an Integer, so it must be refreshed on every
        // bind.
        holder.itemView.setTag(position);
        // Recycled rows need both branches. A holder moved from position 0 to a later position
        // must hide the line again.
        if(position == 0){
            holder.iv_line.setVisibility(View.VISIBLE);
        }else {
            holder.iv_line.setVisibility(View.GONE);
        }

        GoodsBean goodsBean = goodsBeans.get(position);
        if(goodsBean != null){
            GlideUtils.glideLoad(context,goodsBean.getImg(),holder.iv_img);

            String title = TextUtils.isEmpty(goodsBean.getName()) ? "" : goodsBean.getName();
            holder.tv_name.setText(title);
            // Clearing the previous target cancels the load started for the item this holder
            // showed before, so its late result cannot overwrite this item's name.
            if (holder.iconTarget != null) {
                Glide.with(context).clear(holder.iconTarget);
            }
            // into returns the target passed to it, which is stored so the next bind can clear it.
            // The request size is dip2px(context, 12) in both dimensions.
            holder.iconTarget = Glide.with(context)
                    .asBitmap()
                    .load(goodsBean.getLittle_img())
                    .into(new SimpleTarget<Bitmap>(ScreenUtils.dip2px(context, 12), ScreenUtils.dip2px(context, 12)) {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // For the title "Tea" the text is "icon  Tea". The span over
                            // characters 0 to 4 draws the icon in place of "icon", and the two
                            // spaces set it apart from the name.
                            SpannableString spannableString  = new SpannableString("icon  "+title);
                            Drawable drawable = new BitmapDrawable(context.getResources(), resource);
                            // Intrinsic bounds size the drawable to the bitmap. A drawable left
                            // with empty bounds draws nothing.
                            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                            spannableString.setSpan(new MyImageSpan(drawable),0,4,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            holder.tv_name.setText(spannableString);
                        }
                    });
            // An empty price leaves the label empty rather than showing a lone ￥. A price of "9.9"
            // becomes "￥9.9".
            String price = TextUtils.isEmpty(goodsBean.getPrice()) ? "" : "￥"+ goodsBean.getPrice();
            holder.tv_price.setText(price);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound.
        return goodsBeans == null ? 0 : goodsBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_line)
        ImageView iv_line;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_price)
        TextView tv_price;
        /**
         * Holds the icon request from the last bind that had a non-null bean. It is null before
         * the first such bind, which is why it is checked before clearing.
         */
        SimpleTarget<Bitmap> iconTarget;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The cast is to Integer because the tag holds the boxed position set in
            // onBindViewHolder.
            itemView.setOnClickListener(v -> onClickListener.onClickListener(v, (Integer) v.getTag()));
        }
    }
}
