/*
 * Binds HomeAct16GoodsBean entries to rows showing a brand line, a product image, a name, a
 * struck-through original price and a current price. onBindViewHolder stores the row position as a
 * tag on the clickable container, so the click listener set once in each ViewHolder can report the
 * tapped index to the supplied MyOnClickListener. The small brand icon loads asynchronously
 * through Glide. A tag on tv_brand holding the bound bean stops a late icon from landing on a row
 * that has since been recycled for another item.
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
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bravatro.mall.R;
import com.bravatro.mall.bean.home.HomeAct16GoodsBean;
import com.bravatro.mall.impl.MyOnClickListener;
import com.bravatro.mall.utils.GlideUtils;
import com.bravatro.mall.utils.ScreenUtils;
import com.bravatro.mall.weight.MyImageSpan;

import java.util.List;

public class HomeListGoodsAdapter extends RecyclerView.Adapter<HomeListGoodsAdapter.ViewHolder> {

    private Context context;
    /**
     * Kept by reference. A null list counts as zero items, but any non-null entry is read straight
     * from it on every bind.
     */
    private List<HomeAct16GoodsBean> goods;
    private MyOnClickListener onClickListener;

    public HomeListGoodsAdapter(Context context, List<HomeAct16GoodsBean> goods, MyOnClickListener onClickListener) {
        this.context = context;
        this.goods = goods;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeListGoodsAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_home_list_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The click listener reads this tag and unboxes it to an Integer. It is set before the
        // null-bean check, so every bound row can report its index.
        holder.layout_content.setTag(position);
        // Only the first row shows iv_line. The else branch hides it again on holders recycled
        // from position 0.
        if (position == 0) {
            holder.iv_line.setVisibility(View.VISIBLE);
        } else {
            holder.iv_line.setVisibility(View.GONE);
        }

        HomeAct16GoodsBean bean = goods.get(position);
        // The bean is the identity token the icon callback compares by reference. It is set even
        // when null, so a pending callback for an older bean sees a mismatch.
        holder.tv_brand.setTag(bean);
        if (bean != null) {
            // A null or empty brand shows as blank. The plain title appears at once and is
            // replaced only if the icon arrives.
            String title = TextUtils.isEmpty(bean.getBrand_name()) ? "" : bean.getBrand_name();
            holder.tv_brand.setText(title);

            // Requests the icon as a bitmap for a square target 12dp wide, converted to pixels.
            Glide.with(context).asBitmap().load(bean.getLittle_img()).into(new SimpleTarget<Bitmap>(ScreenUtils.dip2px(context, 12f), ScreenUtils.dip2px(context, 12f)) {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // The holder may have been rebound to another bean before the load finished.
                    // Applying the icon then would show it next to the wrong brand.
                    if (holder.tv_brand.getTag() != bean) {
                        return;
                    }
                    // The first four characters are a placeholder that the image span covers, and
                    // the two spaces separate icon from text. For example, a title of "ABC"
                    // becomes "icon  ABC", and characters 0 to 3 are drawn as the bitmap.
                    SpannableString spannableString = new SpannableString("icon  " + title);
                    Drawable drawable = new BitmapDrawable(context.getResources(), resource);
                    // The span needs explicit bounds to draw. The drawable's intrinsic size, taken
                    // from the loaded bitmap and the resources' density, is used.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    MyImageSpan span = new MyImageSpan(drawable);
                    spannableString.setSpan(span, 0, "icon".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.tv_brand.setText(spannableString);
                }
            });

            GlideUtils.glideLoad(context, bean.getImg(), holder.iv_img);

            String name = TextUtils.isEmpty(bean.getName()) ? "" : bean.getName();
            holder.tv_name.setText(name);

            // The ￥ prefix is kept even for an empty value, so a missing price shows the symbol
            // alone. For example, "99" becomes "￥99".
            String oldPrice = TextUtils.isEmpty(bean.getOrg_price()) ? "￥" : "￥" + bean.getOrg_price();
            holder.tv_old_price.setText(oldPrice);

            String price = TextUtils.isEmpty(bean.getPrice()) ? "￥" : "￥" + bean.getPrice();
            holder.tv_price.setText(price);
        }
    }

    @Override
    public int getItemCount() {
        return goods == null ? 0 : goods.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_content)
        LinearLayout layout_content;
        @BindView(R.id.tv_brand)
        TextView tv_brand;
        @BindView(R.id.tv_old_price)
        TextView tv_old_price;
        @BindView(R.id.iv_line)
        ImageView iv_line;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_price)
        TextView tv_price;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // ORs the strike-through flag into the existing paint flags, so other flags survive.
            // Because it runs once per holder, recycled rows keep it.
            tv_old_price.getPaint().setFlags(tv_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Attached once per holder. The index comes from the tag written in onBindViewHolder,
            // so it reflects the last bind.
            layout_content.setOnClickListener(v -> onClickListener.onClickListener(v, (Integer) v.getTag()));
        }
    }
}
