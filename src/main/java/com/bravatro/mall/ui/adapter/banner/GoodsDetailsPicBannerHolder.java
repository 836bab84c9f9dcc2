/*
 * Builds one page of the goods-details picture banner: it inflates
 * rv_item_goods_details_pic_banner and has GlideUtils load the image named by the string data into
 * iv_img.
 */
package com.bravatro.mall.ui.adapter.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bravatro.mall.R;
import com.bravatro.mall.utils.GlideUtils;
import com.bravatro.mall.weight.banner.holder.BannerViewHolder;

public class GoodsDetailsPicBannerHolder implements BannerViewHolder<String> {

    @Override
    public View createView(Context context, int position, String data) {
        View view = LayoutInflater.from(context).inflate(R.layout.rv_item_goods_details_pic_banner, null);
        ImageView imageview = view.findViewById(R.id.iv_img);
        GlideUtils.glideLoad(context, data, imageview);
        return view;
    }
}
