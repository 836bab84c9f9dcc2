/*
 * Connects a Home11PageMenuAdapter.ViewHolder to its title text, underline image and
 * RelativeLayout container by id, and clears the fields again in unbind. Each lookup is checked
 * against the widget type of its field.
 */
package com.bravatro.mall.ui.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class Home11PageMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Home11PageMenuAdapter.ViewHolder target;

  public Home11PageMenuAdapter$ViewHolder_ViewBinding(Home11PageMenuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_line = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'iv_line'", ImageView.class);
    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    Home11PageMenuAdapter.ViewHolder target = this.target;
    // A binding that has already been cleared throws instead of clearing it again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_line = null;
    target.layout_content = null;
  }
}
