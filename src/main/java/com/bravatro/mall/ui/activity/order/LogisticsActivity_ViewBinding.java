/*
 * Binds LogisticsActivity's list and two label fields from its layout, and clears them again on
 * unbind. The one-argument constructor searches from the window's decor view; the two-argument one
 * looks up each id in the given view and casts it to the field's type.
 */
package com.bravatro.mall.ui.activity.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class LogisticsActivity_ViewBinding implements Unbinder {
  private LogisticsActivity target;

  public LogisticsActivity_ViewBinding(LogisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogisticsActivity_ViewBinding(LogisticsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is of another type, naming the
    // field in its message.
    target.rv_logistics = Utils.findRequiredViewAsType(source, R.id.rv_logistics, "field 'rv_logistics'", RecyclerView.class);
    target.tv_express_no = Utils.findRequiredViewAsType(source, R.id.tv_express_no, "field 'tv_express_no'", TextView.class);
    target.tv_express_name = Utils.findRequiredViewAsType(source, R.id.tv_express_name, "field 'tv_express_name'", TextView.class);
  }

  @Override
  public void unbind() {
    LogisticsActivity target = this.target;
    // unbind works once; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_logistics = null;
    target.tv_express_no = null;
    target.tv_express_name = null;
  }
}
