/*
 * Shows goods as tiles with an image and a price in a RecyclerView, and reports taps with the
 * tapped position. Each bind tags the row container with its position, loads the image through
 * GlideUtils using the stored context, and formats the price. The lambda installed in ViewHolder
 * reads the tag back when a tile is tapped and hands it to the MyOnClickListener.
 */
package com.bravatro.mall.ui.adapter.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public class Home5PageGoods1Adapter extends RecyclerView.Adapter<Home5PageGoods1Adapter.ViewHolder> {
    private Context context;
    private List<GoodsBean> goods1;
    private MyOnClickListener onClickListener;

    public Home5PageGoods1Adapter(Context context, List<GoodsBean> goods1, MyOnClickListener onClickListener) {
        this.context = context;
        this.goods1 = goods1;
        this.onClickListener = onClickListener;
    }

    //将xml读取生成View实例对象返回
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.rv_item_home5_page_goods1,parent,false));
    }

    //绑定数据
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The tag is refreshed on every bind because holders move between positions, and the click
        // lambda reads it.
        holder.layout_content.setTag(position);
        // A null entry leaves the recycled tile showing its previous image and price.
        GoodsBean goodsBean = goods1.get(position);
        if (goodsBean != null){
            GlideUtils.glideLoad(context,goodsBean.getImg(),holder.iv_img);

            // An empty or null price leaves the text blank; "120" is shown as "￥120".
            holder.tv_price.setText(TextUtils.isEmpty(goodsBean.getPrice())?"" : "￥"+goodsBean.getPrice());
        }

    }

    //条目数量
    @Override
    public int getItemCount() {
        // A null list counts as zero items, so no bind is ever requested.
        return goods1 == null ? 0 : goods1.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
       @BindView(R.id.layout_content)
        RelativeLayout layout_content;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_price)
        TextView tv_price;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            //绑定view
            ButterKnife.bind(this,itemView);
            // Casting the tag to int works because onBindViewHolder has stored an Integer position
            // before any tap can arrive.
            layout_content.setOnClickListener(v -> onClickListener.onClickListener(v,(int)v.getTag()));
        }
    }

}
