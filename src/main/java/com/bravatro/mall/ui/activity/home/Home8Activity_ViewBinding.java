/*
 * Looks up each view field of Home8Activity by id and routes back-button clicks to
 * Home8Activity.onClick through a debouncing listener; unbind undoes both. The one-argument
 * constructor searches the window's decor view, so the layout must be set before binding.
 */
package com.bravatro.mall.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravatro.mall.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 首页普通活动8页
 */
public class Home8Activity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind call throws.
     */
    private Home8Activity target;

    /**
     * Kept only so that unbind can remove the click listener it set.
     */
    private View view7f090141;

    public Home8Activity_ViewBinding(Home8Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    public Home8Activity_ViewBinding(final Home8Activity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException when the id is missing or the view has a
        // different type; the quoted text names the field in that message.
        target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", LinearLayout.class);
        target.layout_parent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layout_parent'", RelativeLayout.class);
        target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
        target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", RefreshLayout.class);
        target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
        target.rv_menu2 = Utils.findRequiredViewAsType(source, R.id.rv_menu2, "field 'rv_menu2'", RecyclerView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.rv_menu1 = Utils.findRequiredViewAsType(source, R.id.rv_menu1, "field 'rv_menu1'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view7f090141 = view;
        // ButterKnife's debouncing listener ignores clicks that arrive before its posted re-enable
        // step runs, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        Home8Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the check above catches any later call.
        this.target = null;

        target.layout_top = null;
        target.layout_parent = null;
        target.iv_bg = null;
        target.iv_img = null;
        target.tv_title = null;
        target.refresh = null;
        target.rv_goods = null;
        target.rv_menu2 = null;
        target.scrollView = null;
        target.rv_menu1 = null;

        // Removes the listener, which holds target, before dropping the view reference.
        view7f090141.setOnClickListener(null);
        view7f090141 = null;
    }
}
