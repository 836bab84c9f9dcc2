/*
 * Binds CashActivity's view fields by id from a root view and clears them again on unbind. The
 * one-argument constructor uses the activity window's decor view, so it must run after
 * setContentView has inflated the layout. Each lookup throws if an id is missing or the view has a
 * different type.
 */
package com.bravatro.mall.ui.activity.mine.score;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class CashActivity_ViewBinding implements Unbinder {
  private CashActivity target;

  @UiThread
  public CashActivity_ViewBinding(CashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashActivity_ViewBinding(CashActivity target, View source) {
    this.target = target;

    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.tv_cash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'tv_cash'", TextView.class);
    target.layout_wx = Utils.findRequiredViewAsType(source, R.id.layout_wx, "field 'layout_wx'", RelativeLayout.class);
    target.layout_alipay = Utils.findRequiredViewAsType(source, R.id.layout_alipay, "field 'layout_alipay'", RelativeLayout.class);
    target.iv_choose_wx = Utils.findRequiredViewAsType(source, R.id.iv_choose_wx, "field 'iv_choose_wx'", ImageView.class);
    target.iv_choose_alipay = Utils.findRequiredViewAsType(source, R.id.iv_choose_alipay, "field 'iv_choose_alipay'", ImageView.class);
    target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashActivity target = this.target;
    // A second unbind call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views. Any later use of those
    // fields in the activity throws a NullPointerException.
    target.tv_score = null;
    target.tv_cash = null;
    target.layout_wx = null;
    target.layout_alipay = null;
    target.iv_choose_wx = null;
    target.iv_choose_alipay = null;
    target.et_money = null;
    target.webView = null;
  }
}
