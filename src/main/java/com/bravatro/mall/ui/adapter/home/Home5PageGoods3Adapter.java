/*
 * Shows goods rows with an image, a name and a price in a RecyclerView, and reports taps with the
 * row position. Each bind stores the position as the container's tag, loads the image through
 * GlideUtils with the stored context, and fills the name and price. The anonymous click handler,
 * installed once per ViewHolder, reads the tag and passes it to the MyOnClickListener.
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

public class Home5PageGoods3Adapter extends RecyclerView.Adapter<Home5PageGoods3Adapter.ViewHolder> {
    private Context context;
    private List<GoodsBean> goods3;
    private MyOnClickListener onClickListener;

    public Home5PageGoods3Adapter(Context context, List<GoodsBean> goods3, MyOnClickListener onClickListener) {
        this.context = context;
        this.goods3 = goods3;
        this.onClickListener = onClickListener;
    }

    //将xml读取生成View实例对象返回
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.rv_item_home5_page_goods3,parent,false));
    }

    //绑定数据
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Must be refreshed on every bind, since a holder is reused across positions and the click
        // handler reads this tag.
        holder.layout_content.setTag(position);
        // A null entry keeps the recycled holder's previous image and texts.
        GoodsBean goodsBean = goods3.get(position);
        if (goodsBean != null){
            GlideUtils.glideLoad(context,goodsBean.getImg(),holder.iv_img);

            holder.tv_name.setText(TextUtils.isEmpty(goodsBean.getName()) ? "":goodsBean.getName());
            // An empty or null price shows a blank; "58" is shown as "￥58".
            holder.tv_price.setText(TextUtils.isEmpty(goodsBean.getPrice()) ? "":"￥"+goodsBean.getPrice());
        }

    }

    //条目数量
    @Override
    public int getItemCount() {
        // A null list counts as zero items, so the adapter can be set up before the data arrives.
        return goods3 == null ? 0 : goods3.size();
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
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            //绑定view
            ButterKnife.bind(this,itemView);
            layout_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast to int depends on onBindViewHolder having stored an Integer
                    // position in the tag before the row can be tapped.
                    onClickListener.onClickListener(v,(int)v.getTag());
                }
            });
        }
    }

}
