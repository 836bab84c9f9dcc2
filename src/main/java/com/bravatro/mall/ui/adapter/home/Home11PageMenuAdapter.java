/*
 * Shows a row of CateBean category titles in which one position, held in choose, is drawn as
 * selected with a highlight color, larger text and a visible underline. Taps go to a
 * MyOnClickListener with the row position taken from the container's tag. The adapter does not
 * change the selection on a tap. A caller has to call setChoose, which stores the index and
 * rebinds every row so that the old and new selections both redraw.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravatro.mall.R;
import com.bravatro.mall.bean.home.act.CateBean;
import com.bravatro.mall.impl.MyOnClickListener;
import com.bravatro.mall.utils.ScreenUtils;

import java.util.List;

public class Home11PageMenuAdapter extends RecyclerView.Adapter<Home11PageMenuAdapter.ViewHolder>
{
    private Context context;
    private List<CateBean> cateBeans;
    private MyOnClickListener onClickListener;
    /**
     * Index of the highlighted row. It defaults to 0, so the first category looks selected until
     * setChoose is called.
     */
    private int choose;

    public Home11PageMenuAdapter(Context context, List<CateBean> cateBeans, MyOnClickListener onClickListener)
    {
        this.context = context;
        this.cateBeans = cateBeans;
        this.onClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_home11_page_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        holder.layout_content.setTag(position);

        CateBean bean = cateBeans.get(position);
        if (bean != null)
        {
            holder.tv_title.setText(TextUtils.isEmpty(bean.getName()) ? "" :bean.getName());
        }


        // Every bind sets the color, size and underline for both cases, so a reused holder never
        // keeps the selected look at another position. If choose is outside the list, no row
        // matches and none is highlighted.
        if (position == choose)
        {
            holder.tv_title.setTextColor(Color.parseColor("#C1AD83"));
            // The text size is given in pixels, so the value returned by ScreenUtils.dip2px for 15
            // (13 for unselected rows) is applied as a raw pixel size.
            holder.tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.dip2px(context, 15));
            holder.iv_line.setVisibility(View.VISIBLE);
        }else
        {
            holder.tv_title.setTextColor(Color.parseColor("#7d7d7d"));
            holder.tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.dip2px(context, 13));
            holder.iv_line.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount()
    {
        return cateBeans == null ? 0 : cateBeans.size();
    }

    public int getChoose()
    {
        return choose;
    }

    /**
     * Stores the new index and then rebinds every row, because both the previously selected row
     * and the new one must change.
     */
    public void setChoose(int choose)
    {
        this.choose = choose;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.layout_content)
        RelativeLayout layout_content;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.iv_line)
        ImageView iv_line;

        public ViewHolder(View view)
        {
            super(view);
            ButterKnife.bind(this, view);
            // Reports the position stored in the tag. Updating the selection is left to the
            // listener, which can call setChoose.
            layout_content.setOnClickListener(v -> onClickListener.onClickListener(v, (int)v.getTag()));

        }
    }
}
