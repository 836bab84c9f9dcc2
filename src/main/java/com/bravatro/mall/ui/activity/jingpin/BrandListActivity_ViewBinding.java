/*
 * Binds BrandListActivity's annotated fields to views in its layout and hooks the back icon's
 * clicks to the activity's onClick handler. ButterKnife.bind(this) in the activity builds this
 * class, and unbind reverses every field it set.
 */
package com.bravatro.mall.ui.activity.jingpin;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravatro.mall.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class BrandListActivity_ViewBinding implements Unbinder {
    private BrandListActivity target;

    private View ivBackView;

    public BrandListActivity_ViewBinding(BrandListActivity activity) {
        // With no source view given, views are searched from the window's decor view, so
        // setContentView must already have run.
        this(activity, activity.getWindow().getDecorView());
    }

    public BrandListActivity_ViewBinding(BrandListActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has the wrong type,
        // so layout and fields must agree.
        target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", LinearLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.brand_scrollView, "field 'scrollView'", NestedScrollView.class);
        target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
        target.iv_brand_icon = Utils.findRequiredViewAsType(source, R.id.iv_brand_icon, "field 'iv_brand_icon'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", RefreshLayout.class);

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBackView = view;
        // The debouncing listener drops clicks that come in quick succession, so one burst of taps
        // calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        BrandListActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout_top = null;
        target.tv_title = null;
        target.rv_goods = null;
        target.scrollView = null;
        target.iv_bg = null;
        target.iv_brand_icon = null;
        target.tv_name = null;
        target.refresh = null;

        // The click listener is detached so the view no longer calls back into the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
