/*
 * Shows one home section per category. Each row holds the category name and a featured first
 * product with a brand line, a logo-prefixed name, an image, prices and an optional coupon. Below
 * these is a three-column grid of up to three further products. onBindViewHolder wipes the reused
 * holder, fills it from the CateGoodsBean at that position and builds a fresh
 * Home22PageMenu2GoodsAdapter for the grid. Brand and logo images arrive later through Glide
 * targets kept on the holder, which the next bind clears.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bravatro.mall.R;
import com.bravatro.mall.bean.home.act.CateGoodsBean;
import com.bravatro.mall.bean.home.act.GoodsBean;
import com.bravatro.mall.impl.MyItemOnClickListener;
import com.bravatro.mall.impl.MyOnClickListener;
import com.bravatro.mall.utils.GlideUtils;
import com.bravatro.mall.utils.ScreenUtils;
import com.bravatro.mall.weight.MyImageSpan;

import java.util.ArrayList;
import java.util.List;

public class Home22PageMenu2Adapter extends RecyclerView.Adapter<Home22PageMenu2Adapter.ViewHolder> {

    private Context context;
    /**
     * Rows to show, read by position and not copied; null is treated as empty by getItemCount.
     */
    private List<CateGoodsBean> cateGoodsBeans;
    /**
     * Receives taps on the featured product area, with the row position.
     */
    private MyOnClickListener goodsOnClickListener;
    /**
     * Receives taps in a row's grid, with both the row position and the grid position.
     */
    private MyItemOnClickListener itemOnClickListener;

    public Home22PageMenu2Adapter(Context context, List<CateGoodsBean> cateGoodsBeans, MyOnClickListener goodsOnClickListener,
                                  MyItemOnClickListener itemOnClickListener) {
        this.context = context;
        this.cateGoodsBeans = cateGoodsBeans;
        this.goodsOnClickListener = goodsOnClickListener;
        this.itemOnClickListener = itemOnClickListener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_home22_page_menu2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The ViewHolder's click listener reads this tag back as an Integer, so it is set before
        // any early return; even a null row answers taps with its position.
        holder.layout_goods.setTag(position);
        // Clears what a previous row left on a reused holder.
        Glide.with(context).clear(holder.countryTarget);
        Glide.with(context).clear(holder.nameTarget);
        Glide.with(context).clear(holder.iv_img);
        holder.iv_img.setImageDrawable(null);
        holder.tv_cate_name.setText("");
        holder.tv_country.setText("");
        holder.tv_goods_name.setText("");
        holder.tv_price.setText("");
        holder.tv_old_price.setText("");
        holder.tv_coupon.setVisibility(View.INVISIBLE);
        // Detaching the old grid adapter means a null row, or one without goods, shows an empty
        // grid instead of the products last bound to this holder.
        holder.rv_goods.setAdapter(null);

        final CateGoodsBean cateGoodsBean = cateGoodsBeans.get(position);
        // A null entry returns here with the holder left in its cleared state.
        if (cateGoodsBean == null) {
            return;
        }
        // 菜单
        holder.tv_cate_name.setText(TextUtils.isEmpty(cateGoodsBean.getName()) ? "" : cateGoodsBean.getName());
        // 商品
        if (cateGoodsBean.getGoods() != null) {
            // Grid products, built anew on each bind. Null entries among goods 1 to 3 are still
            // added, and the grid adapter skips their content.
            final List<GoodsBean> list = new ArrayList<>();
            for (int i = 0; i < cateGoodsBean.getGoods().size(); i++) {
                GoodsBean goodsBean = cateGoodsBean.getGoods().get(i);

                // With six goods, index 0 fills the featured part, indices 1, 2 and 3 go to the
                // grid, and 4 and 5 are skipped.
                if (i == 0) {
                    //第一个是主商品信息
                    if (goodsBean != null) {
                        //品牌名称
                        // Loads the little image at 12x12 dp and puts it before "country | brand".
                        // The text "icon" is only a placeholder: the span over its four characters
                        // draws the image instead, and the two spaces keep it apart from the text.
                        // With country "JP" and brand "Acme" the text is "icon  JP | Acme". If
                        // either value is empty, the " | " separator still shows.
                        holder.countryTarget = Glide.with(context).asBitmap().load(goodsBean.getLittle_img())
                                .into(new SimpleTarget<Bitmap>(ScreenUtils.dip2px(context, 12), ScreenUtils.dip2px(context, 12)) {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        SpannableString spannableString = new SpannableString("icon  " + (TextUtils.isEmpty(goodsBean.getCountry_name()) ? "" :
                                                goodsBean.getCountry_name()) + " | " + (TextUtils.isEmpty(goodsBean.getBrand_name()) ? "" : goodsBean.getBrand_name()));
                                        Drawable drawable = new BitmapDrawable(context.getResources(), resource);
                                        // Bounds at the bitmap's own size are needed for the span
                                        // to draw; a new drawable has empty bounds and would show
                                        // nothing.
                                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                                        spannableString.setSpan(new MyImageSpan(drawable), 0, "icon".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        holder.tv_country.setText(spannableString);
                                    }
                                });

                        //商品名称
                        String proName = TextUtils.isEmpty(goodsBean.getName()) ? "" : goodsBean.getName();
                        // The plain name shows at once; the target below replaces it with the
                        // logo-prefixed version when the bitmap arrives.
                        holder.tv_goods_name.setText(proName);
                        // Kept on the holder so the next bind can clear this request, which stops
                        // a late load for an older row from rewriting tv_goods_name. The target is
                        // 22 by 12 dp, wider than the 12 by 12 dp brand icon.
                        holder.nameTarget = Glide.with(context).asBitmap().load(goodsBean.getLogo())
                                .into(new SimpleTarget<Bitmap>(ScreenUtils.dip2px(context, 22), ScreenUtils.dip2px(context, 12)) {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        SpannableString spannableString = new SpannableString("icon  " + proName);
                                        Drawable drawable = new BitmapDrawable(context.getResources(), resource);
                                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                                        spannableString.setSpan(new MyImageSpan(drawable), 0, "icon".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        holder.tv_goods_name.setText(spannableString);
                                    }
                                });
                        //图片
                        GlideUtils.glideLoad(context, goodsBean.getImg(), holder.iv_img);
                        //价格
                        holder.tv_price.setText(TextUtils.isEmpty(goodsBean.getPrice()) ? "" : "￥" + goodsBean.getPrice());
                        holder.tv_old_price.setText(TextUtils.isEmpty(goodsBean.getOrg_price()) ? "" : "￥" + goodsBean.getOrg_price());
                        //优惠券
                        if (!TextUtils.isEmpty(goodsBean.getPrivilege_money())) {
                            // With condition 100 and money 10 the text is 满100减10元; an empty
                            // condition gives 满减10元.
                            holder.tv_coupon.setText("满" + (TextUtils.isEmpty(goodsBean.getPrivilege_condition()) ? "" :
                                    goodsBean.getPrivilege_condition()) + "减" + (TextUtils.isEmpty(goodsBean.getPrivilege_money()) ? "" :
                                    goodsBean.getPrivilege_money()) + "元");
                            holder.tv_coupon.setVisibility(View.VISIBLE);
                        } else {
                            // INVISIBLE rather than GONE keeps the coupon's space, so the views
                            // around it do not shift between rows.
                            holder.tv_coupon.setVisibility(View.INVISIBLE);
                        }
                    }
                } else {
                    //大于一个都是 小的商品信息，因为 只有3个 小的商品
                    if (i < 4) {
                        //只取前3个 小的商品
                        list.add(goodsBean);
                    }
                }
            }
            //小的商品列表的adapter
            Home22PageMenu2GoodsAdapter adapter = new Home22PageMenu2GoodsAdapter(context, list,
                    (v, childPosition) -> itemOnClickListener.onClickListener(v, position, childPosition));
            holder.rv_goods.setAdapter(adapter);
        }
    }


    @Override
    public int getItemCount() {
        return cateGoodsBeans == null ? 0 : cateGoodsBeans.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_goods)
        LinearLayout layout_goods;
        @BindView(R.id.rv_goods)
        RecyclerView rv_goods;
        @BindView(R.id.tv_country)
        TextView tv_country;
        @BindView(R.id.tv_goods_name)
        TextView tv_goods_name;
        @BindView(R.id.tv_old_price)
        TextView tv_old_price;
        @BindView(R.id.tv_cate_name)
        TextView tv_cate_name;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_coupon)
        TextView tv_coupon;
        /**
         * Targets of the brand-line and name loads, kept so that onBindViewHolder can clear them
         * before the holder shows another row.
         */
        SimpleTarget<Bitmap> countryTarget;
        SimpleTarget<Bitmap> nameTarget;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Set once here because the paint flag stays on the view across rebinds; OR-ing keeps
            // the paint's other flags.
            tv_old_price.getPaint().setFlags(tv_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//删除线

            // The row position comes from the tag set in onBindViewHolder, so one listener per
            // holder serves every position it is reused for.
            layout_goods.setOnClickListener(v -> goodsOnClickListener.onClickListener(v, (Integer) v.getTag()));
            // Three columns, matching the at most three products the grid receives.
            rv_goods.setLayoutManager(new GridLayoutManager(context, 3));
            rv_goods.setNestedScrollingEnabled(false);
        }
    }
}
