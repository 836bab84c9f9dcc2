/*
 * Connects CreateOrderActivity's view fields to the views of its inflated layout. Each id is
 * looked up in the source view and cast to the field's declared type, and the result is assigned
 * straight into the target. Those fields must therefore be visible within the package and not
 * private. Only fields are bound here and no click listeners are installed, so unbind has nothing
 * to detach beyond clearing references. The target reference is the single piece of state, and it
 * is what makes unbind usable exactly once.
 */
package com.bravatro.mall.ui.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class CreateOrderActivity_ViewBinding implements Unbinder {
    private CreateOrderActivity target;

    public CreateOrderActivity_ViewBinding(CreateOrderActivity target) {
        // Searches from the window's decor view, so the whole content of the activity's window is
        // in scope.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required, so the layout must contain each id with a matching view type,
     * or construction fails part way.
     */
    public CreateOrderActivity_ViewBinding(CreateOrderActivity target, View source) {
        this.target = target;

        // Throws with a message built from the quoted field name if R.id.layout_pay_alipay is
        // absent or is not a LinearLayout; each line below follows the same rule for its own id
        // and type.
        target.layout_pay_alipay = Utils.findRequiredViewAsType(source, R.id.layout_pay_alipay, "field 'layout_pay_alipay'", LinearLayout.class);
        target.layout_pay_wx = Utils.findRequiredViewAsType(source, R.id.layout_pay_wx, "field 'layout_pay_wx'", LinearLayout.class);
        target.tv_pay_way = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tv_pay_way'", TextView.class);
        target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", TextView.class);
        target.layout_address = Utils.findRequiredViewAsType(source, R.id.layout_address, "field 'layout_address'", RelativeLayout.class);
        target.tv_address_empty = Utils.findRequiredViewAsType(source, R.id.tv_address_empty, "field 'tv_address_empty'", TextView.class);
        target.layout_address_data = Utils.findRequiredViewAsType(source, R.id.layout_address_data, "field 'layout_address_data'", LinearLayout.class);
        target.tv_name_mobile = Utils.findRequiredViewAsType(source, R.id.tv_name_mobile, "field 'tv_name_mobile'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.tv_indentity_verification = Utils.findRequiredViewAsType(source, R.id.tv_indentity_verification, "field 'tv_indentity_verification'", TextView.class);
        target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
        target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
        target.tv_money_total = Utils.findRequiredViewAsType(source, R.id.tv_money_total, "field 'tv_money_total'", TextView.class);
        target.tv_freight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tv_freight'", TextView.class);
        target.tv_money_total1 = Utils.findRequiredViewAsType(source, R.id.tv_money_total1, "field 'tv_money_total1'", TextView.class);
        target.tv_freight1 = Utils.findRequiredViewAsType(source, R.id.tv_freight1, "field 'tv_freight1'", TextView.class);
        target.tv_money_pay = Utils.findRequiredViewAsType(source, R.id.tv_money_pay, "field 'tv_money_pay'", TextView.class);
        target.et_message = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'et_message'", EditText.class);
        target.layout_coupon = Utils.findRequiredViewAsType(source, R.id.layout_coupon, "field 'layout_coupon'", LinearLayout.class);
        target.tv_coupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tv_coupon'", TextView.class);
        target.layout_score = Utils.findRequiredViewAsType(source, R.id.layout_score, "field 'layout_score'", RelativeLayout.class);
        target.iv_choose_score = Utils.findRequiredViewAsType(source, R.id.iv_choose_score, "field 'iv_choose_score'", ImageView.class);
        target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    }

    /**
     * Nulling this.target before the fields means a repeated call hits the null check and throws
     * instead of clearing twice.
     */
    @Override
    public void unbind() {
        CreateOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference lets the views be collected even while the activity object
        // stays reachable.
        target.layout_pay_alipay = null;
        target.layout_pay_wx = null;
        target.tv_pay_way = null;
        target.btn_submit = null;
        target.layout_address = null;
        target.tv_address_empty = null;
        target.layout_address_data = null;
        target.tv_name_mobile = null;
        target.tv_address = null;
        target.tv_indentity_verification = null;
        target.rv_goods = null;
        target.tv_count = null;
        target.tv_money_total = null;
        target.tv_freight = null;
        target.tv_money_total1 = null;
        target.tv_freight1 = null;
        target.tv_money_pay = null;
        target.et_message = null;
        target.layout_coupon = null;
        target.tv_coupon = null;
        target.layout_score = null;
        target.iv_choose_score = null;
        target.tv_score = null;
    }
}
