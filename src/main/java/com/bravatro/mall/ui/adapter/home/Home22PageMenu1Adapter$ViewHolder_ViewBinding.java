/*
 * Binds a category tab holder's title TextView and underline ImageView by id from the root view;
 * unbind nulls both fields and may run once.
 */
package com.bravatro.mall.ui.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class Home22PageMenu1Adapter$ViewHolder_ViewBinding implements Unbinder {
  private Home22PageMenu1Adapter.ViewHolder target;

  public Home22PageMenu1Adapter$ViewHolder_ViewBinding(Home22PageMenu1Adapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws with the field name if the id is absent or has the wrong view type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_line = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'iv_line'", ImageView.class);
  }

  @Override
  public void unbind() {
    Home22PageMenu1Adapter.ViewHolder target = this.target;
    // The first unbind nulls target, so any repeat call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_line = null;
  }
}
