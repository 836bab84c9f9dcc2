/*
 * Builds one banner page from rv_item_home4_banner by having GlideUtils load the BannerBean's
 * getImg value into iv_img.
 */
package com.bravatro.mall.ui.adapter.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bravatro.mall.R;
import com.bravatro.mall.bean.BannerBean;
import com.bravatro.mall.utils.GlideUtils;
import com.bravatro.mall.weight.banner.holder.BannerViewHolder;

public class Home4BannerHolder implements BannerViewHolder<BannerBean> {

    @Override
    public View createView(Context context, int position, BannerBean data) {
        View view = LayoutInflater.from(context).inflate(R.layout.rv_item_home4_banner, null);
        ImageView imageview = view.findViewById(R.id.iv_img);
        // data must be non-null, since getImg is called on it without a check.
        GlideUtils.glideLoad(context, data.getImg(), imageview);
        return view;
    }
}
