/*
 * Wires LoginActivity's bound fields and its onClick handler to the views of a layout. The
 * constructor finds each required view under a source view, assigns it to the target's field, and
 * for eight clickable views sets a listener that forwards to target.onClick. Each clickable view
 * is kept in its own field so unbind can detach its listener. unbind clears the fields and
 * listeners, and a second call throws.
 */
package com.bravatro.mall.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; null here means the bindings are already
   * cleared.
   */
  private LoginActivity target;

  private View view7f09013c;

  private View view7f090197;

  private View view7f090200;

  private View view7f090204;

  private View view7f090212;

  private View view7f090073;

  private View view7f09010b;

  private View view7f0901aa;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type, so a
    // layout change breaks binding at startup rather than later.
    target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", LinearLayout.class);
    target.iv_code_line = Utils.findRequiredViewAsType(source, R.id.iv_code_line, "field 'iv_code_line'", ImageView.class);
    target.layout_code_content = Utils.findRequiredViewAsType(source, R.id.layout_code_content, "field 'layout_code_content'", RelativeLayout.class);
    // tv_get_code is both a field and a click target, so it is looked up once, cast for the field,
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'onClick'");
    target.tv_get_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    view7f0901aa = view;
    // The debouncing listener ignores clicks that come too close together and passes the others to
    // the activity's single onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.iv_pwd_line = Utils.findRequiredViewAsType(source, R.id.iv_pwd_line, "field 'iv_pwd_line'", ImageView.class);
    target.layout_pwd_content = Utils.findRequiredViewAsType(source, R.id.layout_pwd_content, "field 'layout_pwd_content'", LinearLayout.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
    // From here on the views are click targets only; the activity holds no field for them.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    view7f09013c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat, "method 'onClick'");
    view7f090212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_code, "method 'onClick'");
    view7f090200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_pwd, "method 'onClick'");
    view7f090204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view7f090073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del, "method 'onClick'");
    view7f090197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onClick'");
    view7f09010b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind is caught by this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_top = null;
    target.iv_code_line = null;
    target.layout_code_content = null;
    target.tv_get_code = null;
    target.et_code = null;
    target.iv_pwd_line = null;
    target.layout_pwd_content = null;
    target.et_pwd = null;
    target.et_mobile = null;

    // Listeners are removed so these views no longer hold a reference to the activity after
    // unbind.
    view7f0901aa.setOnClickListener(null);
    view7f0901aa = null;
    view7f09013c.setOnClickListener(null);
    view7f09013c = null;
    view7f090212.setOnClickListener(null);
    view7f090212 = null;
    view7f090200.setOnClickListener(null);
    view7f090200 = null;
    view7f090204.setOnClickListener(null);
    view7f090204 = null;
    view7f090073.setOnClickListener(null);
    view7f090073 = null;
    view7f090197.setOnClickListener(null);
    view7f090197 = null;
    view7f09010b.setOnClickListener(null);
    view7f09010b = null;
  }
}
