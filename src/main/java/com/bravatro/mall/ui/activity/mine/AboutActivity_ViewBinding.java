/*
 * Binds AboutActivity's version TextView by id and routes clicks on the update button to its
 * onClick through a debouncing listener. It keeps the button so unbind can detach that listener
 * and drop the reference.
 */
package com.bravatro.mall.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  /**
   * Holds the update button only so unbind can remove its click listener.
   */
  private View view7f0900a6;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // With no root given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_version_uodate, "method 'onClick'");
    view7f0900a6 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so quick double taps do not send two
    // update requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // Unbinding is one-time; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_version = null;

    view7f0900a6.setOnClickListener(null);
    view7f0900a6 = null;
  }
}
