/*
 * Fills the horizontal goods strip inside one Home16PageMenuAdapter row. onBindViewHolder stores
 * the position as the item view's tag and fills image, name and price from the GoodsBean. The
 * click listener, attached once per holder, reads that tag back and hands the view and position to
 * the MyOnClickListener. Home16PageMenuAdapter then adds its own row index.
 */
package com.bravatro.mall.ui.adapter.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravatro.mall.R;
import com.bravatro.mall.bean.home.act.GoodsBean;
import com.bravatro.mall.impl.MyOnClickListener;
import com.bravatro.mall.utils.GlideUtils;

import java.util.List;

public class Home16PageMenuGoodsAdapter extends RecyclerView.Adapter<Home16PageMenuGoodsAdapter.ViewHolder> {

    private Context context;
    private List<GoodsBean> goodsBeans;
    private MyOnClickListener onClickListener;

    public Home16PageMenuGoodsAdapter(Context context, List<GoodsBean> goodsBeans, MyOnClickListener onClickListener) {
        this.context = context;
        this.goodsBeans = goodsBeans;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_home16_page_menu_goods,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The listener set in the constructor has no position of its own; it reads this tag at tap
        // time, so the tag must be refreshed on every bind.
        holder.itemView.setTag(position);
        GoodsBean bean = goodsBeans.get(position);
        if (bean!=null){
            GlideUtils.glideLoad(context,bean.getImg(),holder.iv_img);
            // A null or empty name shows as blank text instead of leaving the recycled holder's
            // previous name.
            holder.tv_name.setText(TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());
            // Only a non-empty price gets the ￥ prefix: price "12.5" shows "￥12.5", while "" or
            // null shows nothing.
            holder.tv_price.setText(TextUtils.isEmpty(bean.getPrice()) ? "" : "￥"+bean.getPrice());
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as zero items instead of failing on size().
        return goodsBeans == null ? 0 : goodsBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_price)
        TextView tv_price;

        public ViewHolder(View item){
            super(item);
            ButterKnife.bind(this,item);

            // The cast unboxes the Integer tag set in onBindViewHolder, so the reported index is
            // the one from the latest bind.
            item.setOnClickListener(view -> onClickListener.onClickListener(view,(int)view.getTag()));
        }
    }
}
