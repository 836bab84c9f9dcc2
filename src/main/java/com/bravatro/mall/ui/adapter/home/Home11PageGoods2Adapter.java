/*
 * Shows a list of recommended GoodsBean items, each as an image and a name, and forwards taps to a
 * MyOnClickListener together with the tapped row's position. Binding writes the position into the
 * container's tag, and the click handler set in the ViewHolder constructor reads it back. The rows
 * use rv_item_home11_page_goods2 and have no per-position styling.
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

public class Home11PageGoods2Adapter extends RecyclerView.Adapter<Home11PageGoods2Adapter.ViewHolder>
{
    private Context context;
    private List<GoodsBean> recommendGoods;
    private MyOnClickListener onClickListener;

    public Home11PageGoods2Adapter(Context context, List<GoodsBean> recommendGoods, MyOnClickListener onClickListener)
    {
        this.context = context;
        this.recommendGoods = recommendGoods;
        this.onClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_home11_page_goods2, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        // The tag is the only link between a clicked view and its position, so it has to be set on
        // every bind, including for holders that are being reused.
        holder.layout_content.setTag(position);

        // get throws when position is outside the list. A null entry skips the image and name
        // updates.
        GoodsBean bean = recommendGoods.get(position);
        if (bean != null)
        {
            GlideUtils.glideLoad(context, bean.getImg(), holder.iv_img);

            // Empty and null names both become "" so that stale text from a recycled holder is
            // replaced.
            holder.tv_name.setText(TextUtils.isEmpty(bean.getName()) ? "" :bean.getName());
        }

    }

    @Override
    public int getItemCount()
    {
        // A null list yields zero rows instead of failing.
        return recommendGoods == null ? 0 : recommendGoods.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.layout_content)
        LinearLayout layout_content;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_name)
        TextView tv_name;

        public ViewHolder(View view)
        {
            super(view);
            ButterKnife.bind(this, view);
            // (int) unboxes the Integer tag stored during binding. The listener receives the
            // clicked view and that position.
            layout_content.setOnClickListener(v -> onClickListener.onClickListener(v, (int)v.getTag()));

        }
    }
}
