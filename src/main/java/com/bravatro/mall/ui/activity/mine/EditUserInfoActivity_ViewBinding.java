/*
 * Binds the five views that EditUserInfoActivity uses to its package-private fields, looking each
 * one up by id under a root view. The one-argument constructor uses the window's decor view as
 * that root, so the content view must be set first. unbind clears the fields and the stored
 * target, and a second call throws IllegalStateException.
 */
package com.bravatro.mall.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

/**
 * 编辑个人信息
 */
public class EditUserInfoActivity_ViewBinding implements Unbinder {

    private EditUserInfoActivity target;

    @UiThread
    public EditUserInfoActivity_ViewBinding(EditUserInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditUserInfoActivity_ViewBinding(EditUserInfoActivity target, View source) {
        this.target = target;

        // Each lookup fails with the given description if the id is missing or the view has
        // another type.
        target.iv_head = Utils
                .findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'",
                        ImageView.class);
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name,
                "field 'et_name'", EditText.class);
        target.et_member_name = Utils.findRequiredViewAsType(source, R.id.et_member_name,
                "field 'et_member_name'", EditText.class);
        target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex,
                "field 'tv_sex'", TextView.class);
        target.layout_sex = Utils.findRequiredViewAsType(source, R.id.layout_sex,
                "field 'layout_sex'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        EditUserInfoActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a repeat unbind throw.
        this.target = null;

        target.iv_head = null;
        target.et_name = null;
        target.et_member_name = null;
        target.tv_sex = null;
        target.layout_sex = null;
    }
}
