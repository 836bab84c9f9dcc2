/*
 * Lists goods as cards with image, name, description and price, and reports taps on each card's
 * content layout. onBindViewHolder tags layout_content with the position and copies the GoodsBean
 * fields into the views, turning empty or null text into an empty string. The listener attached in
 * each holder's constructor reads the tag back and passes it to the supplied MyOnClickListener.
 * The goods list is kept by reference, so the caller's list decides what each position shows.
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

/**
 * 首页13的商品adapter2
 */
public class Home13PageGoods2Adapter extends RecyclerView.Adapter<Home13PageGoods2Adapter.ViewHolder> {

    private Context context;
    private List<GoodsBean> goodsBeans;
    private MyOnClickListener onClickListener;

    public Home13PageGoods2Adapter(Context context, List<GoodsBean> goodsBeans, MyOnClickListener onClickListener) {
        this.context = context;
        this.goodsBeans = goodsBeans;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_item_home13_page_goods2, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The tag sits on layout_content rather than itemView because layout_content is the view
        // that carries the click listener.
        holder.layout_content.setTag(position);
        GoodsBean goodsBean = goodsBeans.get(position);
        // Without a bean, every view keeps the text and image of the item this holder showed
        // before. The price is shown as given, with no currency sign.
        if (goodsBean != null) {
            //商品图片
            GlideUtils.glideLoad(context, goodsBean.getImg(), holder.iv_img);
            //商品标题
            holder.tv_name.setText(TextUtils.isEmpty(goodsBean.getName()) ? "" : goodsBean.getName());
            //商品描述
            holder.tv_desc.setText(TextUtils.isEmpty(goodsBean.getSub_name()) ? "" : goodsBean.getSub_name());
            //价格
            holder.tv_price.setText(TextUtils.isEmpty(goodsBean.getPrice()) ? "" : goodsBean.getPrice());
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so no bind ever runs against it.
        return goodsBeans == null ? 0 : goodsBeans.size();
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
            ButterKnife.bind(this, itemView);
            // view here is layout_content, whose tag holds the Integer position from the last
            // bind. It is unboxed to int before the call.
            layout_content.setOnClickListener(view -> {
                onClickListener.onClickListener(view, (Integer) view.getTag());
            });
        }
    }
}
