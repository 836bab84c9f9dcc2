/*
 * Fills and clears the two view fields of a CateAdapter row holder: the nested category grid and
 * the region title. unbind() clears the target first, then nulls both fields, and throws on a
 * second call.
 */
package com.bravatro.mall.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class CateAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CateAdapter.ViewHolder target;

    public CateAdapter$ViewHolder_ViewBinding(CateAdapter.ViewHolder target, View source) {
        this.target = target;

        // Bound here so that the holder constructor can give this grid its layout manager right
        // after binding.
        target.rv_cate = Utils.findRequiredViewAsType(source, R.id.rv_cate, "field 'rv_cate'", RecyclerView.class);
        target.tv_country = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tv_country'", TextView.class);
    }

    @Override
    public void unbind() {
        CateAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_cate = null;
        target.tv_country = null;
    }
}
