/*
 * Connects ApplyRefundActivity's annotated view fields and click handler to the inflated layout.
 * Each field is assigned directly from outside the class, so those fields must not be private. The
 * buttons btn_submit and btn_back and the rows layout_goods_status and layout_cause all forward to
 * the same target.onClick, which tells them apart by view id. The listener views are kept in
 * fields so that unbind can remove their listeners later.
 */
package com.bravatro.mall.ui.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class ApplyRefundActivity_ViewBinding implements Unbinder {
    private ApplyRefundActivity target;

    private View viewBtnSubmit;
    private View viewBtnBack;
    private View viewLayoutGoodsStatus;
    private View viewLayoutCause;

    public ApplyRefundActivity_ViewBinding(ApplyRefundActivity target) {
        // Looks the ids up from the window's decor view, so any view in the activity's window can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    public ApplyRefundActivity_ViewBinding(final ApplyRefundActivity target, View source) {
        this.target = target;

        View view;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted text names the field in that error.
        target.tv_goods_status = Utils.findRequiredViewAsType(source, R.id.tv_goods_status, "field 'tv_goods_status'", TextView.class);
        target.tv_cause = Utils.findRequiredViewAsType(source, R.id.tv_cause, "field 'tv_cause'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.et_desc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'et_desc'", EditText.class);
        target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", LinearLayout.class);
        target.rv_imgs = Utils.findRequiredViewAsType(source, R.id.rv_imgs, "field 'rv_imgs'", RecyclerView.class);
        target.iv_goods_img = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'iv_goods_img'", ImageView.class);
        target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
        target.tv_goods_spec = Utils.findRequiredViewAsType(source, R.id.tv_goods_spec, "field 'tv_goods_spec'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
        viewBtnSubmit = view;
        // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap on
        // submit reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);

            }
        });
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
        viewBtnBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);

            }
        });
        view = Utils.findRequiredView(source, R.id.layout_goods_status, "method 'onClick'");
        viewLayoutGoodsStatus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);

            }
        });
        view = Utils.findRequiredView(source, R.id.layout_cause, "method 'onClick'");
        viewLayoutCause = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);

            }
        });
    }

    /**
     * Can run only once: the target is cleared first, and a second call throws
     * IllegalStateException.
     */
    @Override
    public void unbind() {
        ApplyRefundActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields keeps the activity from holding views after unbinding.
        target.tv_goods_status = null;
        target.tv_cause = null;
        target.tv_price = null;
        target.et_desc = null;
        target.layout_top = null;
        target.rv_imgs = null;
        target.iv_goods_img = null;
        target.tv_goods_name = null;
        target.tv_goods_spec = null;

        // Listeners are removed from the saved views, so clicks no longer reach the released
        // activity.
        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;
        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
        viewLayoutGoodsStatus.setOnClickListener(null);
        viewLayoutGoodsStatus = null;
        viewLayoutCause.setOnClickListener(null);
        viewLayoutCause = null;
    }
}
