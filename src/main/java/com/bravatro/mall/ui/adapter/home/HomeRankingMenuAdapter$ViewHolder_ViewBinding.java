/*
 * Looks up tv_name, iv_line and layout_content for a HomeRankingMenuAdapter.ViewHolder by id under
 * the root view, casting each to its field's type and failing if one is missing. unbind nulls the
 * stored target and then each field.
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

public class HomeRankingMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeRankingMenuAdapter.ViewHolder target;

  @UiThread
  public HomeRankingMenuAdapter$ViewHolder_ViewBinding(HomeRankingMenuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_line = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'iv_line'", ImageView.class);
    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRankingMenuAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated unbind throws at the null check
    // above instead of reaching them.
    this.target = null;

    target.tv_name = null;
    target.iv_line = null;
    target.layout_content = null;
  }
}
