/*
 * Builds one guide banner page from rv_item_home4_banner, the layout Home4BannerHolder also uses.
 * It shows the drawable resource given as the Integer data in iv_img.
 */
package com.bravatro.mall.ui.adapter.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bravatro.mall.R;
import com.bravatro.mall.weight.banner.holder.BannerViewHolder;

public class GuideBannerHolder implements BannerViewHolder<Integer> {

    @Override
    public View createView(Context context, int position, Integer data) {
        View view = LayoutInflater.from(context).inflate(R.layout.rv_item_home4_banner, null);
        ImageView imageview = view.findViewById(R.id.iv_img);
        imageview.setImageResource(data);
        return view;
    }
}
