/*
 * Looks up the title, underline and container views of a Home3PageMenuAdapter row and stores them
 * in its ViewHolder, and clears all three in unbind. unbind may run only once, because target is
 * cleared first and a second call throws.
 */
package com.bravatro.mall.ui.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class Home3PageMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Home3PageMenuAdapter.ViewHolder target;

  @UiThread
  public Home3PageMenuAdapter$ViewHolder_ViewBinding(Home3PageMenuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // iv_line is the underline that the adapter shows only on the selected menu row.
    target.iv_line = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'iv_line'", ImageView.class);
    // layout_content carries the position tag and the click handler, so a layout without it fails
    // here with an error naming the field.
    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Home3PageMenuAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target already null, a later unbind call stops at the check above.
    this.target = null;

    target.tv_title = null;
    target.iv_line = null;
    target.layout_content = null;
  }
}
