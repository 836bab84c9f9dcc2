/*
 * Finds Home3Activity's views by id under a root view, assigns them to the activity's fields, and
 * sends clicks on layout_back to the activity's onClick. unbind nulls those same fields, detaches
 * the listener and clears target; calling it again throws.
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Activity Home3Activity的View Binding
 */
public class Home3Activity_ViewBinding implements Unbinder {
    private Home3Activity target;

    /**
     * Held only so unbind can remove the click listener set here.
     */
    private View layoutBackView;

    public Home3Activity_ViewBinding(Home3Activity target) {
        // The decor view is the search root, so setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    public Home3Activity_ViewBinding(final Home3Activity target, View source) {
        this.target = target;

        // Any id missing from the layout, or bound to a view of another type, makes this
        // constructor throw an IllegalStateException that names the field.
        target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", LinearLayout.class);
        target.layout_parent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layout_parent'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.rv_menu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rv_menu'", RecyclerView.class);
        target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", RefreshLayout.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);

        layoutBackView = Utils.findRequiredView(source, R.id.layout_back, "method 'onClick'");
        // Clicks repeated before the debounce resets are ignored, so onClick runs once for a quick
        // double tap.
        layoutBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        Home3Activity target = this.target;
        // A null target means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout_top = null;
        target.layout_parent = null;
        target.tv_title = null;
        target.rv_menu = null;
        target.rv_goods = null;
        target.scrollView = null;
        target.refresh = null;
        target.tv_desc = null;

        // The listener captures target, so it is detached to let the activity be released.
        layoutBackView.setOnClickListener(null);
        layoutBackView = null;
    }
}
