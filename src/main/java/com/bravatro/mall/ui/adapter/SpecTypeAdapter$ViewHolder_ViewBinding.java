/*
 * Connects a SpecTypeAdapter.ViewHolder to its name TextView and its FlowLayout by id, failing if
 * either is missing or of another class. unbind clears the target and then nulls both fields, so a
 * second unbind throws IllegalStateException.
 */
package com.bravatro.mall.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;
import com.bravatro.mall.weight.FlowLayout;

public class SpecTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpecTypeAdapter.ViewHolder target;

  public SpecTypeAdapter$ViewHolder_ViewBinding(SpecTypeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", FlowLayout.class);
  }

  @Override
  public void unbind() {
    SpecTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.flowLayout = null;
  }
}
