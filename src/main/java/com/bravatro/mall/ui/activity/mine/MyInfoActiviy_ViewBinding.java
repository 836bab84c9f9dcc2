/*
 * Binds MyInfoActiviy's twelve view fields to the views with matching ids and clears them again.
 * The one-argument constructor searches the activity window's decor view, and the two-argument one
 * searches any root it is given. Each lookup uses findRequiredViewAsType, which fails with the
 * quoted field name when an id is missing or the view has another type. unbind may run only once:
 * it drops the target and nulls every field, and a second call throws IllegalStateException.
 */
package com.bravatro.mall.ui.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class MyInfoActiviy_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so it also marks whether the bindings were
   * already cleared.
   */
  private MyInfoActiviy target;

  public MyInfoActiviy_ViewBinding(MyInfoActiviy target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyInfoActiviy_ViewBinding(MyInfoActiviy target, View source) {
    this.target = target;

    // The fields are assigned directly on the target, so the activity must not make them private.
    target.tv_update_pwd = Utils.findRequiredViewAsType(source, R.id.tv_update_pwd, "field 'tv_update_pwd'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.layout_head = Utils.findRequiredViewAsType(source, R.id.layout_head, "field 'layout_head'", RelativeLayout.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.layout_nickname = Utils.findRequiredViewAsType(source, R.id.layout_nickname, "field 'layout_nickname'", RelativeLayout.class);
    target.layout_birthday = Utils.findRequiredViewAsType(source, R.id.layout_birthday, "field 'layout_birthday'", RelativeLayout.class);
    target.tv_birthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
    target.layout_wechat = Utils.findRequiredViewAsType(source, R.id.layout_wechat, "field 'layout_wechat'", RelativeLayout.class);
    target.tv_wechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tv_wechat'", TextView.class);
    target.layout_mobile = Utils.findRequiredViewAsType(source, R.id.layout_mobile, "field 'layout_mobile'", RelativeLayout.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    target.btn_logout = Utils.findRequiredViewAsType(source, R.id.btn_logout, "field 'btn_logout'", Button.class);
  }

  @Override
  public void unbind() {
    MyInfoActiviy target = this.target;
    // A second unbind fails loudly instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call hits the guard above.
    this.target = null;

    target.tv_update_pwd = null;
    target.iv_head = null;
    target.layout_head = null;
    target.tv_nickname = null;
    target.layout_nickname = null;
    target.layout_birthday = null;
    target.tv_birthday = null;
    target.layout_wechat = null;
    target.tv_wechat = null;
    target.layout_mobile = null;
    target.tv_mobile = null;
    target.btn_logout = null;
  }
}
