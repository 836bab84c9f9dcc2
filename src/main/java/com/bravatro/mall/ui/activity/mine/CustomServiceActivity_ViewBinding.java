/*
 * ButterKnife binder that fills CustomServiceActivity's two RecyclerView fields by id and sets
 * them back to null on unbind. Lookups throw if an id is missing or has the wrong view type, and a
 * second unbind throws.
 */
package com.bravatro.mall.ui.activity.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class CustomServiceActivity_ViewBinding implements Unbinder {
  private CustomServiceActivity target;

  public CustomServiceActivity_ViewBinding(CustomServiceActivity target) {
    // Searches the activity's decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public CustomServiceActivity_ViewBinding(CustomServiceActivity target, View source) {
    this.target = target;

    target.chatRecyclerView = Utils.findRequiredViewAsType(source, R.id.chat_recyclerView, "field 'chatRecyclerView'", RecyclerView.class);
    target.doRecyclerView = Utils.findRequiredViewAsType(source, R.id.dosomething_recyclerView, "field 'doRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CustomServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatRecyclerView = null;
    target.doRecyclerView = null;
  }
}
