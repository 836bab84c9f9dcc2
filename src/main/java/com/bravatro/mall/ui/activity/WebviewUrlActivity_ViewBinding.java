/*
 * Binds WebviewUrlActivity's webView field to R.id.webView under the given root, which is the
 * window's decor view when only the activity is passed. unbind nulls the field and throws if it is
 * called a second time.
 */
package com.bravatro.mall.ui.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class WebviewUrlActivity_ViewBinding implements Unbinder {
  private WebviewUrlActivity target;

  public WebviewUrlActivity_ViewBinding(WebviewUrlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebviewUrlActivity_ViewBinding(WebviewUrlActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    WebviewUrlActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
