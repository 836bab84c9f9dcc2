/*
 * Shows GoodsBean items as cards with an image, a name, a price and a struck-through original
 * price, and reports card taps to a MyOnClickListener with the card's position. The position
 * travels from onBindViewHolder to the click handler through the container's tag.
 * Home12PageMenuAdapter creates one of these for each category row to fill that row's grid of
 * goods.
 */
package com.bravatro.mall.ui.adapter.home;

import android.content.Context;
import android.graphics.Paint;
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

public class Home12PageGoods1Adapter extends RecyclerView.Adapter<Home12PageGoods1Adapter.ViewHolder>
{
    private Context context;
    private List<GoodsBean> goodsBeans;
    private MyOnClickListener onClickListener;

    public Home12PageGoods1Adapter(Context context, List<GoodsBean> goodsBeans, MyOnClickListener onClickListener)
    {
        this.context = context;
        this.goodsBeans = goodsBeans;
        this.onClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_home12_page_goods1, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        holder.layout_content.setTag(position);

        GoodsBean bean = goodsBeans.get(position);
        if (bean != null)
        {
            GlideUtils.glideLoad(context, bean.getImg(), holder.iv_img);

            holder.tv_name.setText(TextUtils.isEmpty(bean.getName()) ? "" :bean.getName());
            // Prices are shown with a ￥ prefix only when they are present. For example, a price of
            // "59.00" shows as "￥59.00", and an empty price shows nothing at all rather than a
            // bare symbol.
            holder.tv_price.setText(TextUtils.isEmpty(bean.getPrice()) ? "" :"￥"+bean.getPrice());
            // Same rule for the original price, which keeps the strike-through set on the holder.
            holder.tv_old_price.setText(TextUtils.isEmpty(bean.getOrg_price()) ? "" :"￥"+bean.getOrg_price());
        }

    }

    @Override
    public int getItemCount()
    {
        // A null list gives zero items.
        return goodsBeans == null ? 0 : goodsBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.layout_content)
        LinearLayout layout_content;
        @BindView(R.id.tv_old_price)
        TextView tv_old_price;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.iv_img)
        ImageView iv_img;

        public ViewHolder(View view)
        {
            super(view);
            ButterKnife.bind(this, view);
            layout_content.setOnClickListener(v -> onClickListener.onClickListener(v, (int)v.getTag()));
            // The strike-through flag is added to the existing paint flags once per holder. It
            // stays on through reuse because binding only changes the text.
            tv_old_price.setPaintFlags(tv_old_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        }
    }
}
