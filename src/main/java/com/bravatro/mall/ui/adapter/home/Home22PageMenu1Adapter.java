/*
 * Shows category tabs by name with an underline under the selected one. choose holds the selected
 * index, and setChoose updates it and rebinds all rows. Each row's position sits in its tag for
 * the click listener, which reports taps to the caller.
 */
package com.bravatro.mall.ui.adapter.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravatro.mall.R;
import com.bravatro.mall.bean.home.act.CateBean;
import com.bravatro.mall.impl.MyOnClickListener;

import java.util.List;

public class Home22PageMenu1Adapter extends RecyclerView.Adapter<Home22PageMenu1Adapter.ViewHolder> {

    private Context context;
    private List<CateBean> cateBeans;
    private MyOnClickListener onClickListener;

    /**
     * Defaults to 0, so the first tab is underlined before any setChoose call.
     */
    private int choose;

    public Home22PageMenu1Adapter(Context context, List<CateBean> cateBeans, MyOnClickListener onClickListener) {
        this.context = context;
        this.cateBeans = cateBeans;
        this.onClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_home22_page_menu1, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        // Only the chosen index shows the underline. Both visibility states are set because
        // holders are reused.
        if (position == choose) {
            holder.iv_line.setVisibility(View.VISIBLE);
        } else {
            holder.iv_line.setVisibility(View.GONE);
        }

        // A null entry leaves the title the recycled holder last showed; the underline is still
        // updated above.
        CateBean goodsBean = cateBeans.get(position);
        if (goodsBean != null) {
            holder.tv_title.setText(TextUtils.isEmpty(goodsBean.getName()) ? "" : goodsBean.getName());
        }
    }

    @Override
    public int getItemCount() {
        return cateBeans == null ? 0 : cateBeans.size();
    }

    public int getChoose() {
        return choose;
    }

    /**
     * notifyDataSetChanged is what moves the underline; changing choose without it would leave old
     * rows drawn.
     */
    public void setChoose(int choose) {
        this.choose = choose;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.iv_line)
        ImageView iv_line;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The position comes from the tag set in onBindViewHolder; the caller decides whether
            // to call setChoose with it.
            itemView.setOnClickListener(v -> onClickListener.onClickListener(v, (int) v.getTag()));
        }
    }
}
