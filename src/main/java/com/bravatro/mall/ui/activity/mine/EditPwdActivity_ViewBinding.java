/*
 * Binds EditPwdActivity's six view fields by resource id beneath a root view and nulls them on
 * unbind, which throws if called twice.
 */
package com.bravatro.mall.ui.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class EditPwdActivity_ViewBinding implements Unbinder {
  private EditPwdActivity target;

  public EditPwdActivity_ViewBinding(EditPwdActivity target) {
    // Takes the window's decor view as the lookup root, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public EditPwdActivity_ViewBinding(EditPwdActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a TextView; the quoted string names the field
    // in that message.
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    target.btn_get_code = Utils.findRequiredViewAsType(source, R.id.btn_get_code, "field 'btn_get_code'", TextView.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    target.et_pwd1 = Utils.findRequiredViewAsType(source, R.id.et_pwd1, "field 'et_pwd1'", EditText.class);
    target.btn_confirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
  }

  @Override
  public void unbind() {
    EditPwdActivity target = this.target;
    // target is nulled below, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_mobile = null;
    target.btn_get_code = null;
    target.et_code = null;
    target.et_pwd = null;
    target.et_pwd1 = null;
    target.btn_confirm = null;
  }
}
