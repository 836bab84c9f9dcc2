/*
 * Assigns the time, status, content layout and divider views of a Home21MenuAdapter row to the
 * holder's fields after checking each type. unbind clears all four and marks the binding as used
 * up. Any later unbind attempt throws IllegalStateException.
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

public class Home21MenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Home21MenuAdapter.ViewHolder target;

  @UiThread
  public Home21MenuAdapter$ViewHolder_ViewBinding(Home21MenuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The string names the field only for the error message when rv_item_home21_menu lacks this
    // id.
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", LinearLayout.class);
    target.iv_line = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'iv_line'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Home21MenuAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means even a failure midway leaves the binding unusable
    // for another unbind.
    this.target = null;

    target.tv_time = null;
    target.tv_status = null;
    target.layout_content = null;
    target.iv_line = null;
  }
}
