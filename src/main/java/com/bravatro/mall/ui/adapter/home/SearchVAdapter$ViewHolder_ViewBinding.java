/*
 * Connects a SearchVAdapter row's five views to its holder fields by id, and releases them later.
 * Each lookup goes through Utils.findRequiredViewAsType, so a layout lacking one of these ids, or
 * holding a different view type, fails at bind time. unbind may run once per binding; a second
 * call throws IllegalStateException.
 */
package com.bravatro.mall.ui.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class SearchVAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private SearchVAdapter.ViewHolder target;

  @UiThread
  public SearchVAdapter$ViewHolder_ViewBinding(SearchVAdapter.ViewHolder target, View source) {
    this.target = target;

    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", LinearLayout.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.iv_line = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'iv_line'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchVAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so the guard above rejects any further unbind, then each view reference is
    // dropped.
    this.target = null;

    target.layout_content = null;
    target.iv_img = null;
    target.iv_line = null;
    target.tv_name = null;
    target.tv_price = null;
  }
}
