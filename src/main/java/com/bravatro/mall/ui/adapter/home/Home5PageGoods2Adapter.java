/*
 * Shows goods rows with an image, a name, a price and an optional subtitle in a RecyclerView, and
 * reports taps with the position. onBindViewHolder tags the container with its position, loads the
 * image through GlideUtils and fills the texts. The lambda installed in ViewHolder turns a tap
 * back into that position for the MyOnClickListener.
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

public class Home5PageGoods2Adapter extends RecyclerView.Adapter<Home5PageGoods2Adapter.ViewHolder> {
    private Context context;
    private List<GoodsBean> goods2;
    private MyOnClickListener onClickListener;

    public Home5PageGoods2Adapter(Context context, List<GoodsBean> goods2, MyOnClickListener onClickListener) {
        this.context = context;
        this.goods2 = goods2;
        this.onClickListener = onClickListener;
    }

    //将xml读取生成View实例对象返回
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.rv_item_home5_page_goods2,parent,false));
    }

    //绑定数据
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Set on every bind because holders are reused, and the tap lambda reads this tag.
        holder.layout_content.setTag(position);
        GoodsBean goodsBean = goods2.get(position);
        // A null entry leaves the holder's image, texts and subtitle visibility as they were for
        // the row it showed before.
        if (goodsBean != null){
            GlideUtils.glideLoad(context,goodsBean.getImg(),holder.iv_img);

            holder.tv_name.setText(TextUtils.isEmpty(goodsBean.getName()) ? "":goodsBean.getName());
            // An empty or null price shows nothing; "35" is shown as "￥35".
            holder.tv_price.setText(TextUtils.isEmpty(goodsBean.getPrice()) ? "":"￥"+goodsBean.getPrice());

            // Both branches set visibility because a reused holder may have been hidden by an
            // earlier row. INVISIBLE keeps the subtitle's space, so rows with and without a
            // sub_name stay the same size.
            if (!TextUtils.isEmpty(goodsBean.getSub_name())){
                holder.tv_desc.setText(goodsBean.getSub_name());
                holder.tv_desc.setVisibility(View.VISIBLE);
            }else {
                holder.tv_desc.setVisibility(View.INVISIBLE);
            }
        }

    }

    //条目数量
    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return goods2 == null ? 0 : goods2.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_content)
        LinearLayout layout_content;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_name)
        TextView tv_name;

        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_desc)
        TextView tv_desc;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            //绑定view
            ButterKnife.bind(this,itemView);
            // The int cast depends on the tag that onBindViewHolder stores before any tap.
            layout_content.setOnClickListener(v -> onClickListener.onClickListener(v,(int)v.getTag()));
        }
    }

}
