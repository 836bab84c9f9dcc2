/*
 * Connects a Home17PageGoods2Adapter.ViewHolder to its container, image and name views. The
 * constructor resolves each id with a type check and assigns the field. unbind() sets the fields
 * to null and drops the holder reference, so it works only once.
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

public class Home17PageGoods2Adapter$ViewHolder_ViewBinding implements Unbinder {
  private Home17PageGoods2Adapter.ViewHolder target;

  @UiThread
  public Home17PageGoods2Adapter$ViewHolder_ViewBinding(Home17PageGoods2Adapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a wrong view type fails here while the holder is being created.
    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", LinearLayout.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Home17PageGoods2Adapter.ViewHolder target = this.target;
    // After a successful unbind() target is null, so calling it again throws instead of running
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_content = null;
    target.iv_img = null;
    target.tv_name = null;
  }
}
