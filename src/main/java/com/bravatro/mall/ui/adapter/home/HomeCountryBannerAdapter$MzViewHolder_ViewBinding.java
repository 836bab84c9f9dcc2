/*
 * Connects a HomeCountryBannerAdapter.MzViewHolder to its views. The constructor finds the
 * container, image and name by id in source and stores them on the holder, and unbind sets those
 * fields back to null.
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

public class HomeCountryBannerAdapter$MzViewHolder_ViewBinding implements Unbinder {
  private HomeCountryBannerAdapter.MzViewHolder target;

  @UiThread
  public HomeCountryBannerAdapter$MzViewHolder_ViewBinding(HomeCountryBannerAdapter.MzViewHolder target,
      View source) {
    this.target = target;

    // The itemLayout field is filled from the view with id item_test_layout. The field name and
    // the id differ, so the layout must keep that id.
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_test_layout, "field 'itemLayout'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCountryBannerAdapter.MzViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemLayout = null;
    target.imageView = null;
    target.tv_name = null;
  }
}
