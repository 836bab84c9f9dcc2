/*
 * Looks up the nested category list, the more link, and the name and description texts of a
 * Home26PageMenuAdapter.ViewHolder in its item layout, and nulls them in unbind. The target
 * reference is cleared before the fields, so a second unbind throws rather than running again.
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

public class Home26PageMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Home26PageMenuAdapter.ViewHolder target;

  @UiThread
  public Home26PageMenuAdapter$ViewHolder_ViewBinding(Home26PageMenuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, when the id is missing or the view is not of the requested type.
    target.rv_cate = Utils.findRequiredViewAsType(source, R.id.rv_cate, "field 'rv_cate'", RecyclerView.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
    target.tv_cate_name = Utils.findRequiredViewAsType(source, R.id.tv_cate_name, "field 'tv_cate_name'", TextView.class);
    target.tv_cate_desc = Utils.findRequiredViewAsType(source, R.id.tv_cate_desc, "field 'tv_cate_desc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Home26PageMenuAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_cate = null;
    target.tv_more = null;
    target.tv_cate_name = null;
    target.tv_cate_desc = null;
  }
}
