/*
 * Fills and clears the four view fields of an AddImgsAdapter row holder from its item view: the
 * square cell container, the add tile, the image and its delete icon. The constructor runs from
 * ButterKnife.bind in the holder's constructor. unbind() nulls those fields and throws if it is
 * called a second time.
 */
package com.bravatro.mall.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class AddImgsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AddImgsAdapter.ViewHolder target;

    public AddImgsAdapter$ViewHolder_ViewBinding(AddImgsAdapter.ViewHolder target, View source) {
        this.target = target;

        target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", RelativeLayout.class);
        target.layout_add = Utils.findRequiredViewAsType(source, R.id.layout_add, "field 'layout_add'", LinearLayout.class);
        target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
        target.iv_del = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'iv_del'", ImageView.class);
    }

    @Override
    public void unbind() {
        AddImgsAdapter.ViewHolder target = this.target;
        // A null target means unbind has already run once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout_content = null;
        target.layout_add = null;
        target.iv_img = null;
        target.iv_del = null;
    }
}
