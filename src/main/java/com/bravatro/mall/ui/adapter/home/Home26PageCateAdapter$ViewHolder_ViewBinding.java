/*
 * Binds the selection marker layout, category text and icon of a Home26PageCateAdapter.ViewHolder
 * to its item layout, and clears them on unbind. The stored target is nulled first, so a second
 * call to unbind throws an IllegalStateException.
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

public class Home26PageCateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Home26PageCateAdapter.ViewHolder target;

  @UiThread
  public Home26PageCateAdapter$ViewHolder_ViewBinding(Home26PageCateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another type, makes this throw with the field named in the
    // message.
    target.layout_choose = Utils.findRequiredViewAsType(source, R.id.layout_choose, "field 'layout_choose'", RelativeLayout.class);
    target.tv_cate = Utils.findRequiredViewAsType(source, R.id.tv_cate, "field 'tv_cate'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Home26PageCateAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_choose = null;
    target.tv_cate = null;
    target.iv_img = null;
  }
}
