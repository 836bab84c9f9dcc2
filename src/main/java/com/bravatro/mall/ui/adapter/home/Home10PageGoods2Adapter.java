/*
 * Lists goods in a RecyclerView, binding each GoodsBean's image, name and price into a row and
 * passing taps to the listener supplied at construction. The bound position is kept as a tag on
 * the row's content layout. The click handler installed once per ViewHolder reads it back, so the
 * listener gets the adapter position rather than a view reference.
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

public class Home10PageGoods2Adapter extends RecyclerView.Adapter<Home10PageGoods2Adapter.ViewHolder> {
    private Context context;
    private List<GoodsBean> goodsBeans;

    private MyOnClickListener onClickListener;

    public Home10PageGoods2Adapter(Context context, List<GoodsBean> goodsBeans, MyOnClickListener onClickListener) {
        this.context = context;
        this.goodsBeans = goodsBeans;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_item_home10_page_goods2, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Written on every bind, before the bean is checked, so a recycled row never reports the
        // position of its previous item.
        viewHolder.layout_content.setTag(i);
        GoodsBean goodsBean = goodsBeans.get(i);
        if (goodsBean != null) {
            GlideUtils.glideLoad(context, goodsBean.getImg(), viewHolder.iv_img);
            viewHolder.tv_name.setText(TextUtils.isEmpty(goodsBean.getName()) ? "" : goodsBean.getName());
            // Price is shown with a ￥ prefix, so a price of "59.90" displays as "￥59.90". A null
            // or empty price shows nothing rather than a bare sign.
            viewHolder.tv_price.setText(TextUtils.isEmpty(goodsBean.getPrice()) ? "" : "￥" + goodsBean.getPrice());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return goodsBeans == null ? 0 : goodsBeans.size();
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
            ButterKnife.bind(this, itemView);
            layout_content.setOnClickListener(v -> {
                onClickListener.onClickListener(v, (int) v.getTag());
            });
        }
    }
}
