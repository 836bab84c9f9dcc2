/*
 * Binds a time-slot menu holder's title and status TextViews by id from the root view, and unbind
 * clears both fields, allowed only once.
 */
package com.bravatro.mall.ui.adapter.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class Home21PageMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Home21PageMenuAdapter.ViewHolder target;

  public Home21PageMenuAdapter$ViewHolder_ViewBinding(Home21PageMenuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws naming the field if tv_title is missing or not a TextView.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
  }

  @Override
  public void unbind() {
    Home21PageMenuAdapter.ViewHolder target = this.target;
    // After the first unbind target is null, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_status = null;
  }
}
