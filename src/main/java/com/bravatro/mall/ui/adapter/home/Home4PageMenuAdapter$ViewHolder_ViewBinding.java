/*
 * Attaches the four views of a menu row to Home4PageMenuAdapter.ViewHolder: the name and subtitle
 * texts, the row layout and the divider image. Each lookup throws, naming the field, if the id is
 * missing or the view is of another class. unbind nulls target before the fields, so a second call
 * throws IllegalStateException.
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

public class Home4PageMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Home4PageMenuAdapter.ViewHolder target;

  @UiThread
  public Home4PageMenuAdapter$ViewHolder_ViewBinding(Home4PageMenuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", LinearLayout.class);
    target.iv_line = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'iv_line'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Home4PageMenuAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_intro = null;
    target.layout_content = null;
    target.iv_line = null;
  }
}
