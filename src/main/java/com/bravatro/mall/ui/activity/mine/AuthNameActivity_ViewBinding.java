/*
 * Wires AuthNameActivity's fields to its layout views and routes clicks on the submit and back
 * buttons to its onClick. Construction looks up each view by id, fails when a required one is
 * missing, and keeps references to the two clickable views. unbind reverses this by nulling the
 * activity's fields and removing both listeners, and it may run only once.
 */
package com.bravatro.mall.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class AuthNameActivity_ViewBinding implements Unbinder {
  private AuthNameActivity target;

  private View btnAuthView;

  private View btnBackView;

  /**
   * Uses the window's decor view as the root for the lookups, so setContentView must already have
   * run.
   */
  public AuthNameActivity_ViewBinding(AuthNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuthNameActivity_ViewBinding(final AuthNameActivity target, View source) {
    this.target = target;

    target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_idcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'et_idcard'", EditText.class);
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
    target.et_bank_card = Utils.findRequiredViewAsType(source, R.id.et_bank_card, "field 'et_bank_card'", EditText.class);
    View view;
    // btn_auth is both a field and a click source, so it is found once, cast to TextView, and kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.btn_auth, "field 'btn_auth' and method 'onClick'");
    target.btn_auth = Utils.castView(view, R.id.btn_auth, "field 'btn_auth'", TextView.class);
    btnAuthView = view;
    // DebouncingOnClickListener drops rapid repeated taps, which limits double submits from quick
    // tapping.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // btn_back has no field on the activity; it is kept only so its listener can be removed in
    // unbind.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AuthNameActivity target = this.target;
    // A second call to unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_top = null;
    target.scrollView = null;
    target.et_name = null;
    target.et_idcard = null;
    target.et_mobile = null;
    target.et_bank_card = null;
    target.btn_auth = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    btnAuthView.setOnClickListener(null);
    btnAuthView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
