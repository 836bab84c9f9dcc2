/*
 * Fills and clears the seven view fields of an AfterSaleAdapter row holder: product image, price,
 * quantity, name, spec, refund amount and refund status label. Each lookup requires the view to
 * exist under the item view with the given type. unbind() throws if the holder was already
 * released, and otherwise nulls every field it filled.
 */
package com.bravatro.mall.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class AfterSaleAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AfterSaleAdapter.ViewHolder target;

    public AfterSaleAdapter$ViewHolder_ViewBinding(AfterSaleAdapter.ViewHolder target, View source) {
        this.target = target;

        target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
        target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
        target.tv_goods_spec = Utils.findRequiredViewAsType(source, R.id.tv_goods_spec, "field 'tv_goods_spec'", TextView.class);
        target.tv_refund_money = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tv_refund_money'", TextView.class);
        // tv_refund_status is also an ID on the refund details screen. Here it is looked up only
        // within this row's view, so the two do not clash.
        target.tv_refund_status = Utils.findRequiredViewAsType(source, R.id.tv_refund_status, "field 'tv_refund_status'", TextView.class);
    }

    @Override
    public void unbind() {
        AfterSaleAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_img = null;
        target.tv_price = null;
        target.tv_num = null;
        target.tv_goods_name = null;
        target.tv_goods_spec = null;
        target.tv_refund_money = null;
        target.tv_refund_status = null;
    }
}
