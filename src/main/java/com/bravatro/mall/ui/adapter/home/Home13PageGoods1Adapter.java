/*
 * Shows goods as image-only tiles in a RecyclerView and reports taps by position. Each bind stores
 * the adapter position in the item view's tag and loads the goods image. The click listener is set
 * once per holder. It reads that tag back and passes it, with the view, to the supplied
 * MyOnClickListener.
 */
package com.bravatro.mall.ui.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
 * 首页13的商品adapter1
 */
public class Home13PageGoods1Adapter extends RecyclerView.Adapter<Home13PageGoods1Adapter.ViewHolder> {

    private Context context;
    private List<GoodsBean> goodsBeans;
    private MyOnClickListener onClickListener;

    public Home13PageGoods1Adapter(Context context, List<GoodsBean> goodsBeans, MyOnClickListener onClickListener) {
        this.context = context;
        this.goodsBeans = goodsBeans;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_item_home13_page_goods1, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The click handler reads this tag, so a tap reports the position from the holder's most
        // recent bind.
        holder.itemView.setTag(position);
        GoodsBean goodsBean = goodsBeans.get(position);
        // A null element skips loading, so the recycled image view keeps whatever it showed last.
        if (goodsBean != null) {
            //商品图片
            GlideUtils.glideLoad(context, goodsBean.getImg(), holder.iv_img);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called and goodsBeans.get is
        // never reached.
        return goodsBeans == null ? 0 : goodsBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        ImageView iv_img;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Set once per holder, not per bind. The tag is unboxed to int, and onClickListener
            // must be non-null because it is called without a check.
            itemView.setOnClickListener(view -> {
                onClickListener.onClickListener(view, (Integer) view.getTag());
            });
        }
    }
}
