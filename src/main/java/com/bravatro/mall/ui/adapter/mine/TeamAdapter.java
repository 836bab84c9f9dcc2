/*
 * Shows team members, each with an avatar, nickname and joining time. Rows are display only.
 */
package com.bravatro.mall.ui.adapter.mine;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.mall.R;
import com.bravatro.mall.bean.mine.TeamUserBean;
import com.bravatro.mall.utils.GlideUtils;

import java.util.List;

/**
 * 团队成员：头像、昵称和加入时间
 */
public class TeamAdapter extends RecyclerView.Adapter<TeamAdapter.ViewHolder> {
    private Context context;
    /**
     * Caller-owned list; null means zero rows.
     */
    private List<TeamUserBean> userBeans;

    public TeamAdapter(Context context, List<TeamUserBean> userBeans) {
        this.context = context;
        this.userBeans = userBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the adapter's own context.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.rv_item_team_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Entries are used without a null check.
        TeamUserBean bean = userBeans.get(position);
        // The avatar is loaded through GlideUtils on each bind, so a recycled row gets the current
        // member's picture.
        GlideUtils.glideLoad(context, bean.getHeader_img(), holder.iv_header);
        holder.tv_name.setText(TextUtils.isEmpty(bean.getNick_name()) ? "" : bean.getNick_name());
        // An empty joining time gives a blank view.
        holder.tv_time.setText(TextUtils.isEmpty(bean.getCre_time()) ? "" : bean.getCre_time());
    }

    @Override
    public int getItemCount() {
        return userBeans == null ? 0 : userBeans.size();
    }

    /**
     * Static because it uses nothing from the adapter instance.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_header;
        TextView tv_name;
        TextView tv_time;

        ViewHolder(View itemView) {
            super(itemView);
            iv_header = itemView.findViewById(R.id.iv_header);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }
}
