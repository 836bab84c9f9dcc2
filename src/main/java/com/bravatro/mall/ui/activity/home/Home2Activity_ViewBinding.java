/*
 * Looks up Home2Activity's views by id under a root view and stores them in the activity's fields,
 * then routes clicks on layout_back to the activity's onClick. unbind reverses this by nulling
 * every assigned field, removing the click listener and clearing target, so a second unbind
 * throws.
 */
package com.bravatro.mall.ui.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravatro.mall.R;
import com.bravatro.mall.weight.banner.Banner;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Activity Home2Activity的View Binding
 */
public class Home2Activity_ViewBinding implements Unbinder {
    private Home2Activity target;

    /**
     * Kept only so unbind can detach the click listener; this view is not stored on the activity.
     */
    private View layoutBackView;

    public Home2Activity_ViewBinding(Home2Activity target) {
        // The window's decor view is the search root, so the activity's content view must already
        // be set or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public Home2Activity_ViewBinding(final Home2Activity target, View source) {
        this.target = target;

        // Each lookup throws an IllegalStateException naming the quoted field if the id is absent
        // or the view has another type, so a layout change fails here at bind time.
        target.layout_parent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layout_parent'", RelativeLayout.class);
        target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", LinearLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", RefreshLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
        target.layout_banner = Utils.findRequiredViewAsType(source, R.id.layout_banner, "field 'layout_banner'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.rv_hot_goods = Utils.findRequiredViewAsType(source, R.id.rv_hot_goods, "field 'rv_hot_goods'", RecyclerView.class);

        layoutBackView = Utils.findRequiredView(source, R.id.layout_back, "method 'onClick'");
        // The debouncing listener ignores further clicks until its reset runs on the main thread,
        // so a quick double tap calls onClick once.
        layoutBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        Home2Activity target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout_parent = null;
        target.layout_top = null;
        target.tv_title = null;
        target.refresh = null;
        target.banner = null;
        target.rv_goods = null;
        target.layout_banner = null;
        target.scrollView = null;
        target.rv_hot_goods = null;

        // The anonymous listener captures target, so removing it lets the released activity go.
        layoutBackView.setOnClickListener(null);
        layoutBackView = null;
    }
}
