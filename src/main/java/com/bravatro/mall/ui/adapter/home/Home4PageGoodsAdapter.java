/*
 * Shows goods in a RecyclerView, one card per GoodsBean with image, name, description and price,
 * and reports taps through a MyOnClickListener. onBindViewHolder stores each row's position as the
 * tag of layout_content. The click handler is installed once per ViewHolder and reads that tag
 * back, so the listener receives the position the row was last bound to. The list is kept by
 * reference, so the caller's later changes show after the adapter is notified.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravatro.mall.R;
import com.bravatro.mall.bean.home.act.GoodsBean;
import com.bravatro.mall.impl.MyOnClickListener;
import com.bravatro.mall.utils.GlideUtils;

import java.util.List;

public class Home4PageGoodsAdapter extends RecyclerView.Adapter<Home4PageGoodsAdapter.ViewHolder> {
    private Context context;
    private List<GoodsBean> goodsListBeans;
    private MyOnClickListener onClickListener;

    public Home4PageGoodsAdapter(Context context, List<GoodsBean> goodsListBeans, MyOnClickListener onClickListener) {
        this.context = context;
        this.goodsListBeans = goodsListBeans;
        this.onClickListener = onClickListener;
    }

    //将xml读取生成View实例对象返回
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.rv_item_home4_page_goods,parent,false));
    }

    //绑定数据
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The tag is set on every bind because a holder is reused for different positions, and the
        // click handler depends on it.
        holder.layout_content.setTag(position);
        // Alternates the image backing colour. At position 0, (0+1)%2 is 1, so even positions get
        // the first drawable; at position 1, (1+1)%2 is 0, so odd positions get the second.
        if ((position+1)%2 == 1){
            holder.iv_img.setBackgroundResource(R.drawable.round_f2e2d1_l8);
        }else {
            holder.iv_img.setBackgroundResource(R.drawable.round_cce3eb_l8);
        }
        // When the entry is null, only the background above changes, and the texts and image stay
        // as the recycled holder last had them.
        GoodsBean goodsBean = goodsListBeans.get(position);
        if (goodsBean != null){
            GlideUtils.glideLoad(context,goodsBean.getImg(),holder.iv_img);

            holder.tv_name.setText(TextUtils.isEmpty(goodsBean.getName()) ? "":goodsBean.getName());
            holder.tv_desc.setText(TextUtils.isEmpty(goodsBean.getDesc()) ? "":goodsBean.getDesc());
            // An empty or null price shows nothing; otherwise the full-width yuan sign is put in
            // front, so "99" becomes "￥99".
            holder.tv_price.setText(TextUtils.isEmpty(goodsBean.getPrice()) ? "":"￥"+goodsBean.getPrice());
        }

    }

    //条目数量
    @Override
    public int getItemCount() {
        // A null list counts as zero items, so the adapter can be attached before any data exists.
        return goodsListBeans == null ? 0 : goodsListBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_content)
        LinearLayout layout_content;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_desc)
        TextView tv_desc;
        @BindView(R.id.tv_price)
        TextView tv_price;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            //绑定view
            ButterKnife.bind(this,itemView);
            layout_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast to int works because onBindViewHolder has already stored an Integer
                    // position in the tag before the row can be tapped.
                    onClickListener.onClickListener(v,(int)v.getTag());
                }
            });
        }
    }

}
