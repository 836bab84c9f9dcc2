/*
 * Connects seventeen annotated view fields of MemberCenterActivity to views found by id under a
 * root view, and nulls all of them on unbind. Each lookup passes the field's name, so a failed
 * lookup reports which field could not be bound.
 */
package com.bravatro.mall.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;
import com.bravatro.mall.weight.ThumbnailView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class MemberCenterActivity_ViewBinding implements Unbinder {
  private MemberCenterActivity target;

  /**
   * This form binds against the activity's decor view, so the activity's layout must already be
   * set when it runs.
   */
  @UiThread
  public MemberCenterActivity_ViewBinding(MemberCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * This form lets the caller choose the root view; every id below must exist beneath that root.
   */
  @UiThread
  public MemberCenterActivity_ViewBinding(MemberCenterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or the view is not of the requested class.
    // A layout change that drops or retypes any of these views therefore fails here, not later.
    target.ivMemberBg = Utils.findRequiredViewAsType(source, R.id.iv_member_bg, "field 'ivMemberBg'", ImageView.class);
    target.tvMemberDes = Utils.findRequiredViewAsType(source, R.id.tv_member_des, "field 'tvMemberDes'", TextView.class);
    target.pbProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_progressBar, "field 'pbProgressBar'", ProgressBar.class);
    // This is the view whose background the activity's scroll listener fades, and the same id is
    // passed to setTransparentStatusBar.
    target.headerView = Utils.findRequiredViewAsType(source, R.id.headerView, "field 'headerView'", LinearLayout.class);
    target.ivHeaderLeft = Utils.findRequiredViewAsType(source, R.id.iv_header_left, "field 'ivHeaderLeft'", ThumbnailView.class);
    target.ivHeaderTextLeft = Utils.findRequiredViewAsType(source, R.id.iv_header_text_left, "field 'ivHeaderTextLeft'", ImageView.class);
    target.tvLeftTextTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_text_title, "field 'tvLeftTextTitle'", TextView.class);
    target.llHeaderTextLeft = Utils.findRequiredViewAsType(source, R.id.ll_header_text_left, "field 'llHeaderTextLeft'", LinearLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivHeaderRight = Utils.findRequiredViewAsType(source, R.id.iv_header_right, "field 'ivHeaderRight'", ThumbnailView.class);
    target.ivHeaderTextRight = Utils.findRequiredViewAsType(source, R.id.iv_header_text_right, "field 'ivHeaderTextRight'", ImageView.class);
    target.tvLeftTextRight = Utils.findRequiredViewAsType(source, R.id.tv_left_text_right, "field 'tvLeftTextRight'", TextView.class);
    target.llHeaderTextRight = Utils.findRequiredViewAsType(source, R.id.ll_header_text_right, "field 'llHeaderTextRight'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.member_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mGoodsRecyclerView = Utils.findRequiredViewAsType(source, R.id.mrecom_recyclerView, "field 'mGoodsRecyclerView'", RecyclerView.class);
    // The field is typed as the RefreshLayout interface, so the view with this id must implement
    // it.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", RefreshLayout.class);
    // The activity attaches its header-fade scroll listener to this view, so it must be a
    // NestedScrollView.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.member_scrollView, "field 'mScrollView'", NestedScrollView.class);
  }

  /**
   * The stored target is cleared before the fields, so the binding no longer holds the activity
   * once unbind returns.
   */
  @Override
  public void unbind() {
    MemberCenterActivity target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any activity code that calls a method on one of these fields throws
    // NullPointerException.
    target.ivMemberBg = null;
    target.tvMemberDes = null;
    target.pbProgressBar = null;
    target.headerView = null;
    target.ivHeaderLeft = null;
    target.ivHeaderTextLeft = null;
    target.tvLeftTextTitle = null;
    target.llHeaderTextLeft = null;
    target.tvHeaderTitle = null;
    target.ivHeaderRight = null;
    target.ivHeaderTextRight = null;
    target.tvLeftTextRight = null;
    target.llHeaderTextRight = null;
    target.mRecyclerView = null;
    target.mGoodsRecyclerView = null;
    target.refresh = null;
    target.mScrollView = null;
  }
}
