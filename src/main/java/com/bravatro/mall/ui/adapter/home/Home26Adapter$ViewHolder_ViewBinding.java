/*
 * Wires the five view fields of a Home26Adapter.ViewHolder to children of its item layout, and
 * clears them again on unbind. The constructor looks up each id in the source view and casts it.
 * unbind nulls the fields and the stored target, so it can run only once per binding.
 */
package com.bravatro.mall.ui.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class Home26Adapter$ViewHolder_ViewBinding implements Unbinder {
  private Home26Adapter.ViewHolder target;

  @UiThread
  public Home26Adapter$ViewHolder_ViewBinding(Home26Adapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, if the id is missing from
    // the layout or its view has another type.
    target.layout_cate_one = Utils.findRequiredViewAsType(source, R.id.layout_cate_one, "field 'layout_cate_one'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
    target.iv_line = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'iv_line'", ImageView.class);
    target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Home26Adapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_cate_one = null;
    target.tv_title = null;
    target.tv_intro = null;
    target.iv_line = null;
    target.rv_goods = null;
  }
}
