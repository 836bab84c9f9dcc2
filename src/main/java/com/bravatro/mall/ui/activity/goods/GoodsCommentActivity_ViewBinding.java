/*
 * Binds the rv and refresh views of a GoodsCommentActivity into its recyclerView and refresh
 * fields, and clears both fields in unbind. Lookups use Utils.findRequiredViewAsType, which fails
 * when a required view is missing or has the wrong type.
 */
package com.bravatro.mall.ui.activity.goods;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class GoodsCommentActivity_ViewBinding implements Unbinder {
    private GoodsCommentActivity target;

    public GoodsCommentActivity_ViewBinding(GoodsCommentActivity target) {
        // Uses the window's decor view as the root, so both ids are searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public GoodsCommentActivity_ViewBinding(GoodsCommentActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", RefreshLayout.class);
    }

    @Override
    public void unbind() {
        GoodsCommentActivity target = this.target;
        // A second unbind call throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refresh = null;
    }
}
