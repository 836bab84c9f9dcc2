/*
 * Copies the category row's title view into the holder's tv_title field by id, and sets it back to
 * null on unbind.
 */
package com.bravatro.mall.ui.adapter.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class Home17PageMenu1Adapter$ViewHolder_ViewBinding implements Unbinder {
  private Home17PageMenu1Adapter.ViewHolder target;

  @UiThread
  public Home17PageMenu1Adapter$ViewHolder_ViewBinding(Home17PageMenu1Adapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Home17PageMenu1Adapter.ViewHolder target = this.target;
    // The first unbind nulls target, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
  }
}
