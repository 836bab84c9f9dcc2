/*
 * Connects the five views of a Home22PageMenu2GoodsAdapter.ViewHolder to its fields by id and
 * later releases them. The lookup throws when an id is missing or its view has another type, and
 * unbind may run only once.
 */
package com.bravatro.mall.ui.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class Home22PageMenu2GoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private Home22PageMenu2GoodsAdapter.ViewHolder target;

    public Home22PageMenu2GoodsAdapter$ViewHolder_ViewBinding(Home22PageMenu2GoodsAdapter.ViewHolder target, View source) {
        this.target = target;

        target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", LinearLayout.class);
        target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
        target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
        target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    }

    @Override
    public void unbind() {
        Home22PageMenu2GoodsAdapter.ViewHolder target = this.target;
        // target is nulled on the first call, so a repeated unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each field keeps the holder from holding on to the grid cell's views.
        target.layout_content = null;
        target.iv_img = null;
        target.iv_top = null;
        target.tv_goods_name = null;
        target.tv_price = null;
    }
}
