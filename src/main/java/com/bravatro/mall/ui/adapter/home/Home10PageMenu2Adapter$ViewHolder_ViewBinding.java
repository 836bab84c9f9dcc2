/*
 * Connects a Home10PageMenu2Adapter.ViewHolder to its title text, indicator line image and content
 * layout. The constructor finds each by id under source, checks its type and assigns it to the
 * holder. unbind nulls all three and the held target.
 */
package com.bravatro.mall.ui.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class Home10PageMenu2Adapter$ViewHolder_ViewBinding implements Unbinder {
  private Home10PageMenu2Adapter.ViewHolder target;

  public Home10PageMenu2Adapter$ViewHolder_ViewBinding(Home10PageMenu2Adapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_line = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'iv_line'", ImageView.class);
    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Home10PageMenu2Adapter.ViewHolder target = this.target;
    // Once cleared the target is null, so a later unbind call throws rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_line = null;
    target.layout_content = null;
  }
}
