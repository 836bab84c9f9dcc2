/*
 * Connects RegisterActivity to its layout. Each annotated view is looked up by id in a root view,
 * cast to its field type and stored on the activity. Each of the seven clickable ids gets a
 * debouncing listener that forwards the click to target.onClick. The clickable views are kept in
 * fields so that unbind can detach their listeners and clear the activity's references.
 */
package com.bravatro.mall.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks bindings that were already released.
   */
  private RegisterActivity target;

  private View view7f09007e;

  private View view7f09009d;

  private View view7f09013e;

  private View view7f090150;

  private View view7f0903f6;

  private View view7f090430;

  private View view7f090451;

  /**
   * Uses the window's decor view as the search root, so views are found anywhere in the activity's
   * content.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view has the wrong type, an error is raised that names the
    // quoted field.
    target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", LinearLayout.class);
    // tv_get_code is both a field and a click target, so it is found once and then cast, not
    // looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'onClick'");
    target.tv_get_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    view7f090430 = view;
    // Debouncing drops a second click that arrives right after the first, so onClick runs once for
    // a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    target.et_pwd1 = Utils.findRequiredViewAsType(source, R.id.et_pwd1, "field 'et_pwd1'", EditText.class);
    target.et_invite_code = Utils.findRequiredViewAsType(source, R.id.et_invite_code, "field 'et_invite_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_agreement, "field 'iv_agreement' and method 'onClick'");
    target.iv_agreement = Utils.castView(view, R.id.iv_agreement, "field 'iv_agreement'", ImageView.class);
    view7f09013e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here the views only receive clicks; they are not stored on the activity, just kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view7f09007e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onClick'");
    view7f090451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del, "method 'onClick'");
    view7f090150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onClick'");
    view7f09009d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
    view7f0903f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of failing partway through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references after unbind.
    target.layout_top = null;
    target.tv_get_code = null;
    target.et_mobile = null;
    target.et_code = null;
    target.et_pwd = null;
    target.et_pwd1 = null;
    target.et_invite_code = null;
    target.iv_agreement = null;

    // Each anonymous listener captures target, so removing it keeps the views from holding the
    // activity.
    view7f090430.setOnClickListener(null);
    view7f090430 = null;
    view7f09013e.setOnClickListener(null);
    view7f09013e = null;
    view7f09007e.setOnClickListener(null);
    view7f09007e = null;
    view7f090451.setOnClickListener(null);
    view7f090451 = null;
    view7f090150.setOnClickListener(null);
    view7f090150 = null;
    view7f09009d.setOnClickListener(null);
    view7f09009d = null;
    view7f0903f6.setOnClickListener(null);
    view7f0903f6 = null;
  }
}
