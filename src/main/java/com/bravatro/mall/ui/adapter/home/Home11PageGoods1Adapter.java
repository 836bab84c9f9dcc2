/*
 * Shows a list of GoodsBean rows, each with an image, a name and a divider, and reports taps on a
 * row to the MyOnClickListener passed to the constructor. onBindViewHolder stores the row's
 * position as the tag of layout_content, and the click handler attached once in each ViewHolder
 * reads that tag back, so the listener gets the position of the tapped row. The list is kept by
 * reference, and the row layout comes from rv_item_home11_page_goods1.
 */
package com.bravatro.mall.ui.adapter.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravatro.mall.R;
import com.bravatro.mall.bean.home.act.GoodsBean;
import com.bravatro.mall.impl.MyOnClickListener;
import com.bravatro.mall.utils.GlideUtils;

import java.util.List;

public class Home11PageGoods1Adapter extends RecyclerView.Adapter<Home11PageGoods1Adapter.ViewHolder>
{
    private Context context;
    private List<GoodsBean> goodsBeans;
    private MyOnClickListener onClickListener;

    public Home11PageGoods1Adapter(Context context, List<GoodsBean> goodsBeans, MyOnClickListener onClickListener)
    {
        this.context = context;
        this.goodsBeans = goodsBeans;
        this.onClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_home11_page_goods1, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        holder.layout_content.setTag(position);

        // Only the first row shows the divider. Both branches set the visibility because holders
        // are reused, and a holder that was bound at row 0 would otherwise keep the line visible
        // at another position.
        if (position == 0)
        {
            holder.iv_line.setVisibility(View.VISIBLE);
        } else
        {
            holder.iv_line.setVisibility(View.GONE);
        }

        GoodsBean bean = goodsBeans.get(position);
        if (bean != null)
        {
            GlideUtils.glideLoad(context, bean.getImg(), holder.iv_img);

            // A null or empty name is shown as an empty string, which overwrites any text left
            // over from the row this holder showed before.
            holder.tv_name.setText(TextUtils.isEmpty(bean.getName()) ? "" :bean.getName());
        }

    }

    @Override
    public int getItemCount()
    {
        // A null list counts as empty, so the adapter can be built before its data exists.
        return goodsBeans == null ? 0 : goodsBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.layout_content)
        LinearLayout layout_content;
        @BindView(R.id.iv_line)
        ImageView iv_line;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_name)
        TextView tv_name;

        public ViewHolder(View view)
        {
            super(view);
            ButterKnife.bind(this, view);
            // The handler is attached once per holder, not on every bind, and takes the position
            // from the tag set in onBindViewHolder. For example, tapping the third row passes 2.
            layout_content.setOnClickListener(v -> onClickListener.onClickListener(v, (int)v.getTag()));

        }
    }
}
