/*
 * Shows Member entries from the base adapter's item list, each as an icon, a title and a
 * description. The holder binds its three views by id once. Each bind reads the Member at that
 * position through getItem and copies its resId, title and desc into those views, with no click
 * handling.
 */
package com.bravatro.mall.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravatro.mall.R;
import com.bravatro.mall.base.IBase.BaseRecyclerAdapter;
import com.bravatro.mall.base.IBase.BaseViewHolder;
import com.bravatro.mall.bean.Member;

public class MemberCenterAdapter extends BaseRecyclerAdapter<Member, MemberCenterAdapter.MCViewHolder> {

    public MemberCenterAdapter(Context context) {
        super(context);
    }

    class MCViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_member_icon)
        ImageView ivMemberIcon;
        @BindView(R.id.tv_member_name)
        TextView tvMemberName;
        @BindView(R.id.tv_member_des)
        TextView tvMemberDes;

        public MCViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public MCViewHolder onBaseCreateViewHolder(ViewGroup parent, int viewType) {
        return new MCViewHolder(mInflater.inflate(R.layout.rv_item_member_center_layout, parent, false));
    }

    @Override
    public void onBaseBindViewHolder(MCViewHolder holder, int position) {
        Member member = getItem(position);
        // resId is passed to setImageResource, so it has to be a drawable resource id.
        holder.ivMemberIcon.setImageResource(member.resId);
        holder.tvMemberName.setText(member.title);
        holder.tvMemberDes.setText(member.desc);
    }
}
