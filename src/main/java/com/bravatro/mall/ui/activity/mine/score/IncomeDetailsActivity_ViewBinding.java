/*
 * Attaches the activity's refresh layout and list view by id and detaches them again. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches any
 * given root. unbind nulls the target, so a second call throws.
 */
package com.bravatro.mall.ui.activity.mine.score;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class IncomeDetailsActivity_ViewBinding implements Unbinder {

    private IncomeDetailsActivity target;

    public IncomeDetailsActivity_ViewBinding(IncomeDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public IncomeDetailsActivity_ViewBinding(IncomeDetailsActivity target, View source) {
        this.target = target;

        // Throws if no view has this id or the view has another type; the quoted field name
        // appears in that error.
        target.refresh = Utils.findRequiredViewAsType(source,
                R.id.refresh, "field 'refresh'", RefreshLayout.class);
        target.rv_details = Utils.findRequiredViewAsType(source,
                R.id.rv_details, "field 'rv_details'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        IncomeDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refresh = null;
        target.rv_details = null;
    }
}
