/*
 * Connects Home7Activity's view fields to the views in its layout and sends clicks on the back
 * button to the activity's onClick. The one-argument constructor searches the window's decor view,
 * while the two-argument one searches any given root and fails if a required id is missing or has
 * the wrong type. unbind clears every field and the click listener and may run only once; a second
 * call throws IllegalStateException.
 */
package com.bravatro.mall.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravatro.mall.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class Home7Activity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  private Home7Activity target;

  /**
   * Kept only so unbind can remove the back button's click listener.
   */
  private View view7f090141;

  public Home7Activity_ViewBinding(Home7Activity target) {
    // Searches the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public Home7Activity_ViewBinding(final Home7Activity target, View source) {
    this.target = target;

    View view;
    target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", LinearLayout.class);
    target.layout_parent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layout_parent'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.rv_menu1 = Utils.findRequiredViewAsType(source, R.id.rv_menu1, "field 'rv_menu1'", RecyclerView.class);
    target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", RefreshLayout.class);
    target.rv_goods2 = Utils.findRequiredViewAsType(source, R.id.rv_goods2, "field 'rv_goods2'", RecyclerView.class);
    target.rv_menu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rv_menu'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f090141 = view;
    // DebouncingOnClickListener drops a click that follows too closely after another, so rapid
    // taps on back forward a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    Home7Activity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_top = null;
    target.layout_parent = null;
    target.tv_title = null;
    target.iv_bg = null;
    target.iv_img = null;
    target.rv_menu1 = null;
    target.tv_title1 = null;
    target.refresh = null;
    target.rv_goods2 = null;
    target.rv_menu = null;
    target.scrollView = null;

    // Removing the listener first stops the back view from holding the activity through the
    // anonymous listener, which captures target.
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
  }
}
