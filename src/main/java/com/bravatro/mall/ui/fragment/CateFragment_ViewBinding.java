/*
 * Connects CateFragment's layout_top, rv_cate and iv_img fields to views in the inflated layout
 * and routes iv_img clicks to the fragment's onClick. The clickable view is also kept in
 * view7f09016a, the only handle unbind has to detach its listener.
 */
package com.bravatro.mall.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class CateFragment_ViewBinding implements Unbinder {
  private CateFragment target;

  private View view7f09016a;

  public CateFragment_ViewBinding(final CateFragment target, View source) {
    this.target = target;

    View view;
    target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", LinearLayout.class);
    target.rv_cate = Utils.findRequiredViewAsType(source, R.id.rv_cate, "field 'rv_cate'", RecyclerView.class);
    // One lookup serves both as the iv_img field and as the click source; the debouncing listener
    // filters rapid repeat clicks before calling onClick.
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'iv_img' and method 'onClick'");
    target.iv_img = Utils.castView(view, R.id.iv_img, "field 'iv_img'", ImageView.class);
    view7f09016a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CateFragment target = this.target;
    // target is cleared before the fields, so a second unbind call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_top = null;
    target.rv_cate = null;
    target.iv_img = null;

    view7f09016a.setOnClickListener(null);
    view7f09016a = null;
  }
}
