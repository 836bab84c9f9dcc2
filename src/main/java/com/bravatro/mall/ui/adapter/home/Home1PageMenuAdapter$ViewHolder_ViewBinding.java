/*
 * Assigns the title text, underline image and content layout of a Home1PageMenuAdapter.ViewHolder
 * from the item view by id, and nulls them on unbind. A second unbind throws.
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

public class Home1PageMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Home1PageMenuAdapter.ViewHolder target;

  @UiThread
  public Home1PageMenuAdapter$ViewHolder_ViewBinding(Home1PageMenuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a TextView, so a layout lacking the view fails
    // at bind time rather than later.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_line = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'iv_line'", ImageView.class);
    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Home1PageMenuAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above catches any later call.
    this.target = null;

    target.tv_title = null;
    target.iv_line = null;
    target.layout_content = null;
  }
}
