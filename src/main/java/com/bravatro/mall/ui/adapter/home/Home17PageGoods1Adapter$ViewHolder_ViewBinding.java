/*
 * Connects a Home17PageGoods1Adapter.ViewHolder to its six views: the clickable container, the
 * iv_line image, the goods image, and the name, description and price texts. The constructor looks
 * each one up by id, checks its type and assigns it to the holder. unbind() nulls every field and
 * forgets the holder. A second unbind() is rejected.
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

public class Home17PageGoods1Adapter$ViewHolder_ViewBinding implements Unbinder {
  private Home17PageGoods1Adapter.ViewHolder target;

  @UiThread
  public Home17PageGoods1Adapter$ViewHolder_ViewBinding(Home17PageGoods1Adapter.ViewHolder target,
      View source) {
    this.target = target;

    // layout_content must be a LinearLayout here, because the adapter sets its background and
    // attaches the click listener to it.
    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", LinearLayout.class);
    // iv_line is bound as well because the adapter shows or hides it depending on the item's
    // position.
    target.iv_line = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'iv_line'", ImageView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Home17PageGoods1Adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind() call meets the null check above and throws.
    this.target = null;

    target.layout_content = null;
    target.iv_line = null;
    target.iv_img = null;
    target.tv_name = null;
    target.tv_desc = null;
    target.tv_price = null;
  }
}
