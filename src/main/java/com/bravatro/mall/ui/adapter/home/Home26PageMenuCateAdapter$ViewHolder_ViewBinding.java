/*
 * Connects the goods grid, header layout and name text of a Home26PageMenuCateAdapter.ViewHolder
 * to its item layout, and drops those references in unbind. Because the target is nulled first,
 * only the first unbind succeeds and later calls throw IllegalStateException.
 */
package com.bravatro.mall.ui.adapter.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class Home26PageMenuCateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Home26PageMenuCateAdapter.ViewHolder target;

  @UiThread
  public Home26PageMenuCateAdapter$ViewHolder_ViewBinding(Home26PageMenuCateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, if the id is absent or the view found is not of the requested
    // class.
    target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
    target.layout_cate = Utils.findRequiredViewAsType(source, R.id.layout_cate, "field 'layout_cate'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Home26PageMenuCateAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_goods = null;
    target.layout_cate = null;
    target.tv_name = null;
  }
}
