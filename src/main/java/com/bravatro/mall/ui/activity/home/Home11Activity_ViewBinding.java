/*
 * Connects Home11Activity's bound view fields and its back-button click to views found under a
 * root view, and undoes this in unbind. The constructor looks up each id, casts it to the field's
 * type and assigns it on target, then forwards iv_back clicks to target.onClick. unbind clears
 * those fields and the listener, and it can run only once.
 */
package com.bravatro.mall.ui.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravatro.mall.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class Home11Activity_ViewBinding implements Unbinder {
private Home11Activity target;

@UiThread
    public Home11Activity_ViewBinding(Home11Activity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
        }

@UiThread
public Home11Activity_ViewBinding(final Home11Activity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or its view has a different type; the quoted
        // text names the field in that error.
        target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", LinearLayout.class);
        target.layout_parent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layout_parent'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", RefreshLayout.class);
        target.rv_goods1 = Utils.findRequiredViewAsType(source, R.id.rv_goods1, "field 'rv_goods1'", RecyclerView.class);
        target.rv_goods2 = Utils.findRequiredViewAsType(source, R.id.rv_goods2, "field 'rv_goods2'", RecyclerView.class);
        target.rv_menu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rv_menu'", RecyclerView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        // Kept so that unbind can remove the click listener from the same view.
        view7f090141 = view;
        // ButterKnife's debouncing listener filters rapid repeated clicks before forwarding one to
        // the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
@Override
public void doClick(View clicked) {
        target.onClick(clicked);
        }
        });
        }

@Override
@CallSuper
public void unbind() {
        Home11Activity target = this.target;
        // A second call finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout_top = null;
        target.layout_parent = null;
        target.tv_title = null;
        target.refresh = null;
        target.rv_goods1 = null;
        target.rv_goods2 = null;
        target.rv_menu = null;
        target.scrollView = null;

        view7f090141.setOnClickListener(null);
        view7f090141 = null;
        }

private View view7f090141;
        }
