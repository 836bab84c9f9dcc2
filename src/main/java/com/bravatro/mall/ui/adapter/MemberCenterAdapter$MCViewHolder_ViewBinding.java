/*
 * Connects a MemberCenterAdapter.MCViewHolder to the icon, name and description views of its row,
 * and releases them. The constructor finds each view by id and fails if one is missing or has
 * another class. unbind drops the target before nulling the fields.
 */
package com.bravatro.mall.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class MemberCenterAdapter$MCViewHolder_ViewBinding implements Unbinder {

  private MemberCenterAdapter.MCViewHolder target;

  public MemberCenterAdapter$MCViewHolder_ViewBinding(MemberCenterAdapter.MCViewHolder target,
			View source) {
    this.target = target;

    target.ivMemberIcon = Utils.findRequiredViewAsType(source, R.id.iv_member_icon, "field 'ivMemberIcon'", ImageView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    target.tvMemberDes = Utils.findRequiredViewAsType(source, R.id.tv_member_des, "field 'tvMemberDes'", TextView.class);
  }

  @Override
  public void unbind() {
	MemberCenterAdapter.MCViewHolder target = this.target;
    // Throws on a second call, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMemberIcon = null;
    target.tvMemberName = null;
    target.tvMemberDes = null;
  }
}
