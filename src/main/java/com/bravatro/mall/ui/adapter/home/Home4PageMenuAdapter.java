/*
 * Lists categories as a menu in a RecyclerView, each row showing a CateBean's name and subtitle,
 * with one row highlighted. The highlighted index is kept in choose. onBindViewHolder compares
 * each position with it to pick the text colours and the outline, and setChoose changes it and
 * rebinds every row. Taps pass the row position, stored as the layout tag, to the
 * MyOnClickListener.
 */
package com.bravatro.mall.ui.adapter.home;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravatro.mall.R;
import com.bravatro.mall.bean.home.act.CateBean;
import com.bravatro.mall.impl.MyOnClickListener;

import java.util.List;

public class Home4PageMenuAdapter extends RecyclerView.Adapter<Home4PageMenuAdapter.ViewHolder> {

    private List<CateBean>cateBeans;
    private MyOnClickListener onClickListener;

    //记录当前选中的item
    private int choose;

    public Home4PageMenuAdapter(List<CateBean> cateBeans, MyOnClickListener onClickListener) {
        this.cateBeans = cateBeans;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.rv_item_home4_page_menu,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //先绑定每一项的position
        holder.layout_content.setTag(position);
        // A null entry keeps the texts the recycled holder had before, but the divider and
        // highlight below are still set.
        CateBean cateBean = cateBeans.get(position);
        if (cateBean != null){
            holder.tv_name.setText(TextUtils.isEmpty(cateBean.getName()) ? "":cateBean.getName());
            holder.tv_intro.setText(TextUtils.isEmpty(cateBean.getSubtitle()) ? "":cateBean.getSubtitle());
        }
        //最后一条不显示横线
        if (position == getItemCount()-1){
            holder.iv_line.setVisibility(View.INVISIBLE);
        }else {
            holder.iv_line.setVisibility(View.VISIBLE);
        }

        //类型选中的话
        if (position == choose){
            holder.tv_name.setTextColor(Color.parseColor("#C4A58E"));
            holder.tv_intro.setTextColor(Color.parseColor("#C4A58E"));
            holder.tv_name.setBackgroundResource(R.drawable.round_stroke_c4a58e_12);
        }else {
            holder.tv_name.setTextColor(Color.parseColor("#000000"));
            holder.tv_intro.setTextColor(Color.parseColor("#777777"));
            // Passing null removes the outline drawable that the chosen branch adds.
            holder.tv_name.setBackground(null);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items; with zero items, getItemCount()-1 is -1 and no bind
        // takes place.
        return cateBeans == null ? 0:cateBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_intro)
        TextView tv_intro;
        @BindView(R.id.layout_content)
        LinearLayout layout_content;
        @BindView(R.id.iv_line)
        ImageView iv_line;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            layout_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The int cast depends on onBindViewHolder having stored the position tag
                    // before any tap.
                    onClickListener.onClickListener(v,(int)v.getTag());
                }
            });
        }
    }

    public int getChoose() {
        return choose;
    }

    public void setChoose(int choose) {
        this.choose = choose;
        // Rebinds all rows, so the previously chosen row drops its highlight and the newly chosen
        // one gains it.
        notifyDataSetChanged();
    }
}
