/*
 * Connects the views of one Home22PageMenu2Adapter.ViewHolder to its fields and later releases
 * them. The constructor looks up nine views by id in the inflated row and stores each, cast to its
 * expected type, in the holder. A missing id or a view of another type makes the lookup throw, so
 * the row layout must keep every id used here. unbind may run only once after construction.
 */
package com.bravatro.mall.ui.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class Home22PageMenu2Adapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; unbind sets it to null so that a second call can be detected.
     */
    private Home22PageMenu2Adapter.ViewHolder target;

    public Home22PageMenu2Adapter$ViewHolder_ViewBinding(Home22PageMenu2Adapter.ViewHolder target, View source) {
        this.target = target;

        target.layout_goods = Utils.findRequiredViewAsType(source, R.id.layout_goods, "field 'layout_goods'", LinearLayout.class);
        target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
        target.tv_country = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tv_country'", TextView.class);
        target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
        target.tv_old_price = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tv_old_price'", TextView.class);
        target.tv_cate_name = Utils.findRequiredViewAsType(source, R.id.tv_cate_name, "field 'tv_cate_name'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
        target.tv_coupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tv_coupon'", TextView.class);
    }

    @Override
    public void unbind() {
        Home22PageMenu2Adapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws here instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field means the holder no longer keeps the row's views reachable.
        target.layout_goods = null;
        target.rv_goods = null;
        target.tv_country = null;
        target.tv_goods_name = null;
        target.tv_old_price = null;
        target.tv_cate_name = null;
        target.tv_price = null;
        target.iv_img = null;
        target.tv_coupon = null;
    }
}
