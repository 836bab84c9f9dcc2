/*
 * Shows a list of GoodsBean items as product rows with an image, a name, a current price, a
 * struck-through original price, and a country line that gets a small icon. onBindViewHolder
 * stores the row position on the item view and the bean on the country TextView. The holder's
 * click listener reads the position back. The asynchronous icon load reads the bean back to check
 * the row still shows the same item.
 */
package com.bravatro.mall.ui.adapter.order;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public class MemberGoodsAdapter extends RecyclerView.Adapter<MemberGoodsAdapter.ViewHolder> {
    private Context context;
    private List<GoodsBean> goodsBeans;
    /**
     * Called with the clicked item view and its position. It is invoked without a null check on
     * every row click, so it must not be null.
     */
    private MyOnClickListener itemOnClickListener;

    public MemberGoodsAdapter(Context context, List<GoodsBean> goodsBeans, MyOnClickListener itemOnClickListener) {
        this.context = context;
        this.goodsBeans = goodsBeans;
        this.itemOnClickListener = itemOnClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_item_member_goods_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Read back by the click listener set in the ViewHolder constructor. It holds the position
        // as of this bind.
        viewHolder.itemView.setTag(i);
        GoodsBean goodsBean = goodsBeans.get(i);
        // Records which bean this row currently shows, so the icon callback below can detect that
        // the row was recycled.
        viewHolder.tv_country.setTag(goodsBean);
        // For a null bean the row keeps its previous texts and image, and no icon load is started.
        if (goodsBean != null) {
            GlideUtils.glideLoad(context, goodsBean.getImg(), viewHolder.iv_img);
            viewHolder.tv_name.setText(TextUtils.isEmpty(goodsBean.getName()) ? "" : goodsBean.getName());
            // A price of "99" becomes "¥99". An empty or null value stays empty, without the
            // symbol.
            String price = TextUtils.isEmpty(goodsBean.getPrice()) ? "" : "¥" + goodsBean.getPrice();
            String old_price = TextUtils.isEmpty(goodsBean.getOrg_price()) ? "" : "¥" + goodsBean.getOrg_price();

            viewHolder.tv_price.setText(price);
            // The original price is shown only when it differs from the current price. Equal
            // strings, including both being empty, leave it blank.
            if (!price.equals(old_price)) {
                viewHolder.tv_old_price.setText(old_price);
            } else {
                viewHolder.tv_old_price.setText("");
            }

            // An empty country name gives empty text, yet the icon is still requested and would
            // then appear alone.
            String country_name = TextUtils.isEmpty(goodsBean.getCountry_name()) ? "" : goodsBean.getCountry_name() + "官网供货";
            viewHolder.tv_country.setText(country_name);
            // Glide decodes the small image into a bitmap sized 12dp square, converted to pixels
            // for this screen.
            Glide.with(context)
                    .asBitmap()
                    .load(goodsBean.getLittle_img())
                    .into(new SimpleTarget<Bitmap>(ScreenUtils.dip2px(context, 12), ScreenUtils.dip2px(context, 12)) {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // The holder may have been rebound to another bean before the bitmap
                            // arrived. A reference comparison with the tag then drops the stale
                            // icon.
                            if (viewHolder.tv_country.getTag() != goodsBean) {
                                return;
                            }
                            // The four characters of "icon" are covered by the image span set
                            // below, and the two spaces keep the icon apart from the name. For a
                            // country "X" the text is "icon  X" with the span over 0 to 4.
                            SpannableString spannableString = new SpannableString("icon  " + country_name);
                            Drawable drawable = new BitmapDrawable(context.getResources(), resource);
                            //设置图片大小
                            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                            spannableString.setSpan(new MyImageSpan(drawable), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            viewHolder.tv_country.setText(spannableString);
                        }
                    });
        }


    }

    @Override
    public int getItemCount() {
        return goodsBeans == null ? 0 : goodsBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_country)
        TextView tv_country;
        @BindView(R.id.tv_old_price)
        TextView tv_old_price;
        @BindView(R.id.tv_price)
        TextView tv_price;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Set once here because holders are reused. The OR keeps the paint's other flags.
            tv_old_price.getPaint().setFlags(tv_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // The Integer cast relies on onBindViewHolder having set the position tag on itemView
            // before any click.
            itemView.setOnClickListener(v -> itemOnClickListener.onClickListener(v, (Integer) v.getTag()));

        }
    }
}
