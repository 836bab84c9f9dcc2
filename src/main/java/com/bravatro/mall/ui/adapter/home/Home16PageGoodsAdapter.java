package com.bravatro.mall.ui.adapter.home;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.mall.R;
import com.bravatro.mall.bean.home.act.GoodsBean;
import com.bravatro.mall.impl.MyOnClickListener;
import com.bravatro.mall.utils.GlideUtils;

import java.util.List;

/**
 * 活动16的猜你喜欢(两列商品)
 */
public class Home16PageGoodsAdapter extends RecyclerView.Adapter<Home16PageGoodsAdapter.ViewHolder> {

    private Context context;
    private List<GoodsBean> goodsBeans;
    private MyOnClickListener onClickListener;

    public Home16PageGoodsAdapter(Context context, List<GoodsBean> goodsBeans, MyOnClickListener onClickListener) {
        this.context = context;
        this.goodsBeans = goodsBeans;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_home16_page_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        GoodsBean bean = goodsBeans.get(position);
        if (bean != null) {
            GlideUtils.glideLoad(context, bean.getImg(), holder.iv_img);
            holder.tv_name.setText(TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());
            holder.tv_price.setText(TextUtils.isEmpty(bean.getPrice()) ? "" : "￥" + bean.getPrice());
            holder.tv_old_price.setText(TextUtils.isEmpty(bean.getOrg_price()) ? "" : "￥" + bean.getOrg_price());
        }
    }

    @Override
    public int getItemCount() {
        return goodsBeans == null ? 0 : goodsBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_img;
        TextView tv_name;
        TextView tv_price;
        TextView tv_old_price;

        public ViewHolder(View item) {
            super(item);
            iv_img = item.findViewById(R.id.iv_img);
            tv_name = item.findViewById(R.id.tv_name);
            tv_price = item.findViewById(R.id.tv_price);
            tv_old_price = item.findViewById(R.id.tv_old_price);
            tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            item.setOnClickListener(view -> onClickListener.onClickListener(view, (int) view.getTag()));
        }
    }
}
