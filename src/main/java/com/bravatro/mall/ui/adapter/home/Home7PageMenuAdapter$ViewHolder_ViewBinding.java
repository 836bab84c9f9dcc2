/*
 * Attaches the single title view of a Home7PageMenuAdapter row to its holder by id and detaches it
 * on unbind.
 */
package com.bravatro.mall.ui.adapter.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class Home7PageMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Home7PageMenuAdapter.ViewHolder target;

  public Home7PageMenuAdapter$ViewHolder_ViewBinding(Home7PageMenuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming tv_title, if the id is missing from source or the view is not a TextView.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    Home7PageMenuAdapter.ViewHolder target = this.target;
    // A repeated unbind throws rather than passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
  }
}
