/*
 * Looks up the six views of the recharge screen by id and stores them in the activity's
 * package-private fields, then clears them on unbind. The one-argument constructor searches the
 * window's decor view, so the views are found only once setContentView has run. unbind nulls every
 * field and the target. After that the activity sees null for these views, and a second unbind
 * throws.
 */
package com.bravatro.mall.ui.activity.mine.score;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class RechargeActivity_ViewBinding implements Unbinder {

    private RechargeActivity target;

    public RechargeActivity_ViewBinding(RechargeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RechargeActivity_ViewBinding(RechargeActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, naming the field in
        // the message. The layout and the field types must therefore agree.
        target.et_money = Utils.findRequiredViewAsType(source,
                R.id.et_money, "field 'et_money'", EditText.class);
        target.layout_wx = Utils.findRequiredViewAsType(source,
                R.id.layout_wx, "field 'layout_wx'", RelativeLayout.class);
        target.layout_alipay = Utils.findRequiredViewAsType(source,
                R.id.layout_alipay, "field 'layout_alipay'", RelativeLayout.class);
        target.iv_choose_wx = Utils.findRequiredViewAsType(source,
                R.id.iv_choose_wx, "field 'iv_choose_wx'", ImageView.class);
        target.iv_choose_alipay = Utils.findRequiredViewAsType(source,
                R.id.iv_choose_alipay, "field 'iv_choose_alipay'", ImageView.class);
        target.tv_pay = Utils.findRequiredViewAsType(source,
                R.id.tv_pay, "field 'tv_pay'", TextView.class);
    }

    @Override
    public void unbind() {
        RechargeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_money = null;
        target.layout_wx = null;
        target.layout_alipay = null;
        target.iv_choose_wx = null;
        target.iv_choose_alipay = null;
        target.tv_pay = null;
    }
}
