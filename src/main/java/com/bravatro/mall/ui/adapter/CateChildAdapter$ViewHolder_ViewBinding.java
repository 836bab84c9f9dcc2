/*
 * Connects a CateChildAdapter.ViewHolder to the views of its category row and later releases them.
 * The constructor looks up each view by id in the source view and stores it in the holder's
 * matching field. unbind clears the stored target and then every field, so it can run only once.
 */
package com.bravatro.mall.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class CateChildAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CateChildAdapter.ViewHolder target;

    /**
     * Utils.findRequiredViewAsType fails if an id is absent from the layout or if its view is not
     * of the named class.
     */
    public CateChildAdapter$ViewHolder_ViewBinding(CateChildAdapter.ViewHolder target, View source) {
        this.target = target;

        target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", RelativeLayout.class);
        target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_sub = Utils.findRequiredViewAsType(source, R.id.tv_sub, "field 'tv_sub'", TextView.class);
    }

    @Override
    public void unbind() {
        CateChildAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind throw instead of running twice.
        this.target = null;

        target.layout_content = null;
        target.iv_img = null;
        target.tv_name = null;
        target.tv_sub = null;
    }
}
