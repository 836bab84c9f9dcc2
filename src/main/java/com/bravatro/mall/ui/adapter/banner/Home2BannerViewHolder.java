/*
 * Builds one goods banner page that shows a product's image, name, price and optional coupon, and
 * opens GoodsDetailsActivity with the goods id when the page is tapped. A null GoodsBean still
 * yields a page, but its views keep their layout defaults and a tap does nothing.
 */
package com.bravatro.mall.ui.adapter.banner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravatro.mall.R;
import com.bravatro.mall.bean.home.act.GoodsBean;
import com.bravatro.mall.ui.activity.goods.GoodsDetailsActivity;
import com.bravatro.mall.utils.AppUtils;
import com.bravatro.mall.utils.GlideUtils;
import com.bravatro.mall.weight.banner.holder.BannerViewHolder;

public class Home2BannerViewHolder implements BannerViewHolder<GoodsBean> {


    @Override
    public View createView(Context context, int position, GoodsBean data) {
        View view = LayoutInflater.from(context).inflate(R.layout.rv_item_home2_page_banner, null);
        RelativeLayout layout_content = view.findViewById(R.id.layout_content);
        ImageView imageView = view.findViewById(R.id.iv_img);
        TextView name = view.findViewById(R.id.tv_name);
        TextView price = view.findViewById(R.id.tv_price);
        TextView coupon = view.findViewById(R.id.tv_coupon);
        if (data != null) {
            GlideUtils.glideLoad(context, data.getImg(), imageView);
            // A null or empty name or price falls back to an empty string. A non-empty price gets
            // a ￥ prefix, so "59" shows as ￥59.
            name.setText(TextUtils.isEmpty(data.getName()) ? "" : data.getName());
            price.setText(TextUtils.isEmpty(data.getPrice()) ? "" : "￥" + data.getPrice());
            // The coupon line appears only when a privilege money value exists. With condition 100
            // and money 10 it reads 券 满100减10, and a missing condition gives 券 满减10.
            if (!TextUtils.isEmpty(data.getPrivilege_money())) {
                coupon.setText("券"+" "+"满"+ (TextUtils.isEmpty(data.getPrivilege_condition()) ? "" : data.getPrivilege_condition()) + "减" + (TextUtils.isEmpty(data.getPrivilege_money()) ? "" : data.getPrivilege_money()));
                coupon.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the space the coupon would take.
                coupon.setVisibility(View.INVISIBLE);
            }
        }
        layout_content.setOnClickListener(view1 -> {
            if (data != null) {
                AppUtils.startActivity((Activity) context, new Intent(context, GoodsDetailsActivity.class).putExtra("id", data.getId()), false);
            }
        });
        return view;
    }
}
