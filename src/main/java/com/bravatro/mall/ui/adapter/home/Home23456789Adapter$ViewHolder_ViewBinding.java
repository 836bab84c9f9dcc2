/*
 * Connects the name, image and click-area views of a Home23456789Adapter.ViewHolder to its fields
 * by id and nulls them again in unbind. A missing or mistyped view makes the constructor throw,
 * and a second unbind throws because target is already null.
 */
package com.bravatro.mall.ui.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class Home23456789Adapter$ViewHolder_ViewBinding implements Unbinder {
    private Home23456789Adapter.ViewHolder target;

    public Home23456789Adapter$ViewHolder_ViewBinding(Home23456789Adapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
        target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        Home23456789Adapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the holder from keeping the row's views.
        target.tv_name = null;
        target.iv_img = null;
        target.layout_content = null;
    }
}
