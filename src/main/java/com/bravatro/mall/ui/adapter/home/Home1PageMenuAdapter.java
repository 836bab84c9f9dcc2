/*
 * Renders CateBean titles from rv_item_home1_page_menu and draws the row at index choose as
 * selected, with black 14 dp text and a visible underline; every other row gets grey 13 dp text
 * with no line. Each row's content layout is tagged with its position, and clicks pass the view
 * and that position to the MyOnClickListener from the constructor. A caller moves the highlight
 * with setChoose, which redraws all rows.
 */
package com.bravatro.mall.ui.adapter.home;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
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
import com.bravatro.mall.utils.ScreenUtils;

import java.util.List;

public class Home1PageMenuAdapter extends RecyclerView.Adapter<Home1PageMenuAdapter.ViewHolder> {

    private Context context;
    private List<CateBean> titles;
    /**
     * Index of the highlighted row, starting at the first row. A value outside 0 to
     * getItemCount()-1 leaves no row highlighted.
     */
    private int choose = 0;
    private MyOnClickListener onClickListener;

    public Home1PageMenuAdapter(Context context,List<CateBean> titles,MyOnClickListener  onClickListener) {
        this.context = context;
        this.titles = titles;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_item_home1_page_menu, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Refreshed on each bind so the click listener reports the holder's current position.
        viewHolder.layout_content.setTag(i);
        CateBean cateBean = titles.get(i);
        if (cateBean != null) {
            viewHolder.tv_title.setText(TextUtils.isEmpty(cateBean.getName()) ? "" : cateBean.getName());
        }
        // Styling is applied whether or not the item is null, so a recycled holder always gains or
        // loses the highlight to match this position.
        if (i == choose){
            viewHolder.tv_title.setTextColor(Color.parseColor("#000000"));
            // The dp value is converted by ScreenUtils.dip2px and applied as pixels, because the
            // unit passed is COMPLEX_UNIT_PX.
            viewHolder.tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,ScreenUtils.dip2px(context,14));
            viewHolder.iv_line.setVisibility(View.VISIBLE);
        }else {
            viewHolder.tv_title.setTextColor(Color.parseColor("#474747"));
            viewHolder.tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,ScreenUtils.dip2px(context,13));
            viewHolder.iv_line.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return titles == null ? 0 : titles.size();
    }

    public int getChoose() {
        return choose;
    }

    public void setChoose(int choose) {
        this.choose = choose;
        // Rebinds every row because both the old and the new chosen row change style; this setter
        // is the only place that changes choose.
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.iv_line)
        ImageView iv_line;
        @BindView(R.id.layout_content)
        LinearLayout layout_content;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The (int) cast unboxes the Integer tag set in onBindViewHolder.
            layout_content.setOnClickListener(v -> onClickListener.onClickListener(v,(int) v.getTag()));
        }
    }
}
