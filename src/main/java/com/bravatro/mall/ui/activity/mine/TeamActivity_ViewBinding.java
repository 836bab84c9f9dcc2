/*
 * Binds the nine view fields of a TeamActivity by ID from a root view and clears them again in
 * unbind. Construction must come after the activity's layout is set, since every lookup is
 * required. unbind releases the activity and can be called only once.
 */
package com.bravatro.mall.ui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class TeamActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and a second call detects that null.
   */
  private TeamActivity target;

  @UiThread
  public TeamActivity_ViewBinding(TeamActivity target) {
    // Searches from the decor view, so views anywhere in the window can be matched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamActivity_ViewBinding(TeamActivity target, View source) {
    this.target = target;

    // A missing ID or a view of a different class throws an exception that names this field.
    target.tv_total_num = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tv_total_num'", TextView.class);
    target.tv_team1 = Utils.findRequiredViewAsType(source, R.id.tv_team1, "field 'tv_team1'", TextView.class);
    target.tv_team2 = Utils.findRequiredViewAsType(source, R.id.tv_team2, "field 'tv_team2'", TextView.class);
    target.rv_team1 = Utils.findRequiredViewAsType(source, R.id.rv_team1, "field 'rv_team1'", RecyclerView.class);
    target.rv_team2 = Utils.findRequiredViewAsType(source, R.id.rv_team2, "field 'rv_team2'", RecyclerView.class);
    target.layout_team1 = Utils.findRequiredViewAsType(source, R.id.layout_team1, "field 'layout_team1'", LinearLayout.class);
    target.layout_team2 = Utils.findRequiredViewAsType(source, R.id.layout_team2, "field 'layout_team2'", LinearLayout.class);
    target.layout_team1_user = Utils.findRequiredViewAsType(source, R.id.layout_team1_user, "field 'layout_team1_user'", RelativeLayout.class);
    target.layout_team2_user = Utils.findRequiredViewAsType(source, R.id.layout_team2_user, "field 'layout_team2_user'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamActivity target = this.target;
    // Guards against a second unbind: the target is nulled just after this check, so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_total_num = null;
    target.tv_team1 = null;
    target.tv_team2 = null;
    target.rv_team1 = null;
    target.rv_team2 = null;
    target.layout_team1 = null;
    target.layout_team2 = null;
    target.layout_team1_user = null;
    target.layout_team2_user = null;
  }
}
