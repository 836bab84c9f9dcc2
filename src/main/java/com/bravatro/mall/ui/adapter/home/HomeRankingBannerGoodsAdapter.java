/*
 * Binds GoodsBean entries to item cards showing an image, a name that gains a small icon once it
 * loads, and a price. Each ViewHolder fixes its card width to the screen width minus 120dp. Clicks
 * are reported to the supplied MyOnClickListener with the position stored on the card at bind
 * time. The asynchronous icon load checks a tag on tv_name holding the bound bean, so a recycled
 * card does not receive another item's icon.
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

public class HomeRankingBannerGoodsAdapter extends RecyclerView.Adapter<HomeRankingBannerGoodsAdapter.ViewHolder> {

    private Context context;
    private List<GoodsBean> goodsBeans;
    private MyOnClickListener onClickListener;

    public HomeRankingBannerGoodsAdapter(Context context, List<GoodsBean> goodsBeans, MyOnClickListener onClickListener) {
        this.context = context;
        this.goodsBeans = goodsBeans;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_home_ranking_banner_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The click listener unboxes this tag. It is set before the null check, so even a row with
        // a null bean reports its index.
        holder.layout_content.setTag(position);
        GoodsBean bean = goodsBeans.get(position);
        if (bean != null) {
            GlideUtils.glideLoad(context, bean.getImg(), holder.iv_img);

            String title = TextUtils.isEmpty(bean.getName()) ? "" : bean.getName();
            holder.tv_name.setText(title);
            // Records which bean the pending icon belongs to. The callback below compares against
            // this tag by reference.
            holder.tv_name.setTag(bean);

            // Loads the icon for a 12dp square target. Until it arrives, the name shows without
            // it.
            Glide.with(context).asBitmap().load(bean.getLittle_img()).into(new SimpleTarget<Bitmap>(ScreenUtils.dip2px(context, 12f), ScreenUtils.dip2px(context, 12f)) {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // If the card was rebound while the load ran, the tag no longer matches, and
                    // the icon is dropped rather than placed beside another item's name.
                    if (holder.tv_name.getTag() != bean) {
                        return;
                    }
                    // "icon" reserves four characters for the image span, followed by two spaces
                    // before the name. For example, "Tea" becomes "icon  Tea", and characters 0 to
                    // 3 are drawn as the bitmap.
                    SpannableString spannableString = new SpannableString("icon  " + title);
                    Drawable drawable = new BitmapDrawable(context.getResources(), resource);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    MyImageSpan span = new MyImageSpan(drawable);
                    spannableString.setSpan(span, 0, "icon".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.tv_name.setText(spannableString);
                }
            });

            // The price is shown as given, with no currency prefix. Null or empty shows as blank.
            String price = TextUtils.isEmpty(bean.getPrice()) ? "" : bean.getPrice();
            holder.tv_price.setText(price);
        }
    }

    @Override
    public int getItemCount() {
        return goodsBeans == null ? 0 : goodsBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.layout_content)
        LinearLayout layout_content;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.iv_img)
        ImageView iv_img;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            layout_content.setOnClickListener(v -> onClickListener.onClickListener(v, (Integer) v.getTag()));
            // The width is set in code per holder instead of coming from the layout. For example,
            // if 120dp converts to 360px on a 1080px-wide screen, each card is 720px wide.
            ViewGroup.LayoutParams params = layout_content.getLayoutParams();
            int screenWidth = ScreenUtils.getScreenWidthPx(context);
            params.width = screenWidth - ScreenUtils.dip2px(context, 120f);
            // Reassigning the modified params makes the new width take effect. This relies on the
            // inflated view already having layout params, which inflating against the parent
            // provides.
            layout_content.setLayoutParams(params);
        }
    }
}
