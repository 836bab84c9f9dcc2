/*
 * Fills TestActivity's scroll view field from a view tree and clears it on unbind. The
 * one-argument constructor searches the activity window's decor view. A second unbind throws,
 * because the first call nulls the stored target.
 */
package com.bravatro.mall.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;
import com.bravatro.mall.weight.MyScrollView;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  public TestActivity_ViewBinding(TestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TestActivity_ViewBinding(TestActivity target, View source) {
    this.target = target;

    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
  }

  @Override
  public void unbind() {
    TestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
  }
}
