/*
 * Connects AddCommentActivity to its layout. The constructors look up the goods list and the
 * submit button by id in the given view, defaulting to the window's decor view, and assign them to
 * the activity's fields. unbind clears both fields and may run only once; a second call throws
 * IllegalStateException.
 */
package com.bravatro.mall.ui.activity.order;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class AddCommentActivity_ViewBinding implements Unbinder {
  private AddCommentActivity target;

  public AddCommentActivity_ViewBinding(AddCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddCommentActivity_ViewBinding(AddCommentActivity target, View source) {
    this.target = target;

    target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
  }

  @Override
  public void unbind() {
    AddCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_goods = null;
    target.btn_submit = null;
  }
}
