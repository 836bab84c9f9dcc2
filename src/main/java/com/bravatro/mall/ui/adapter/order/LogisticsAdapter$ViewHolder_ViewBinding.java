/*
 * Fills the five view fields of a LogisticsAdapter.ViewHolder from a row view and clears them
 * again on unbind. The constructor looks up each view by id and checks its type. unbind may run
 * only once for each binding.
 */
package com.bravatro.mall.ui.adapter.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class LogisticsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LogisticsAdapter.ViewHolder target;

  /**
   * Each lookup throws an exception naming the field when the id is absent from source or the view
   * has a different type, so a layout missing any of these ids fails here.
   */
  public LogisticsAdapter$ViewHolder_ViewBinding(LogisticsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iv_line_up = Utils.findRequiredViewAsType(source, R.id.iv_line_up, "field 'iv_line_up'", ImageView.class);
    target.iv_circle = Utils.findRequiredViewAsType(source, R.id.iv_circle, "field 'iv_circle'", ImageView.class);
    target.iv_line_bottom = Utils.findRequiredViewAsType(source, R.id.iv_line_bottom, "field 'iv_line_bottom'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  public void unbind() {
    LogisticsAdapter.ViewHolder target = this.target;
    // The first call nulls target, so a second call ends up here and throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_line_up = null;
    target.iv_circle = null;
    target.iv_line_bottom = null;
    target.tv_title = null;
    target.tv_time = null;
  }
}
