/*
 * Copies a section row's title view and its inner goods list into the holder's fields by id, and
 * sets both back to null on unbind. The constructor fills the fields. unbind clears them and can
 * run only once.
 */
package com.bravatro.mall.ui.adapter.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class Home17PageMenu3Adapter$ViewHolder_ViewBinding implements Unbinder {
  private Home17PageMenu3Adapter.ViewHolder target;

  @UiThread
  public Home17PageMenu3Adapter$ViewHolder_ViewBinding(Home17PageMenu3Adapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Throws if rv_goods is absent from the layout or is not a RecyclerView.
    target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Home17PageMenu3Adapter.ViewHolder target = this.target;
    // The first unbind nulls target, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rv_goods = null;
  }
}
