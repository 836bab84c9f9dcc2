/*
 * Fills the view fields of a SettingsActivity from its layout and clears them again. The
 * constructor looks up each ID under a root view and assigns the result to the matching field.
 * unbind nulls the same eleven fields so the activity stops holding its views. One binder serves
 * one activity, and unbind may run only once.
 */
package com.bravatro.mall.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private SettingsActivity target;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // Uses the window's decor view as the search root, so each ID can be found anywhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the ID is absent or the view is of
    // another type, so a layout change that breaks a field shows up here at bind time.
    target.layout_edit = Utils.findRequiredViewAsType(source, R.id.layout_edit, "field 'layout_edit'", RelativeLayout.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_member_name = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tv_member_name'", TextView.class);
    target.btn_address = Utils.findRequiredViewAsType(source, R.id.btn_address, "field 'btn_address'", TextView.class);
    target.btn_edit_mobile = Utils.findRequiredViewAsType(source, R.id.btn_edit_mobile, "field 'btn_edit_mobile'", TextView.class);
    target.btn_edit_pwd = Utils.findRequiredViewAsType(source, R.id.btn_edit_pwd, "field 'btn_edit_pwd'", TextView.class);
    target.btn_feedback = Utils.findRequiredViewAsType(source, R.id.btn_feedback, "field 'btn_feedback'", TextView.class);
    target.btn_about = Utils.findRequiredViewAsType(source, R.id.btn_about, "field 'btn_about'", TextView.class);
    target.btn_account = Utils.findRequiredViewAsType(source, R.id.btn_account, "field 'btn_account'", TextView.class);
    target.btn_logout = Utils.findRequiredViewAsType(source, R.id.btn_logout, "field 'btn_logout'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsActivity target = this.target;
    // A second call finds the target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views, so they are not kept after
    // unbinding.
    target.layout_edit = null;
    target.iv_head = null;
    target.tv_nickname = null;
    target.tv_member_name = null;
    target.btn_address = null;
    target.btn_edit_mobile = null;
    target.btn_edit_pwd = null;
    target.btn_feedback = null;
    target.btn_about = null;
    target.btn_account = null;
    target.btn_logout = null;
  }
}
