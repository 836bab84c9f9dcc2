/*
 * Shows GoodsBean items as rows with an image, a name and a price, and passes taps to a listener
 * supplied by the caller along with the tapped row's position. onCreateViewHolder inflates the row
 * layout, and the ViewHolder constructor binds the child views and installs the click handler on
 * the row. onBindViewHolder then stores the row's position as the item view's tag and fills in the
 * views. The click handler reads that tag back, so the tag set during binding is what decides
 * which position the listener receives.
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

public class Home26PageMenuCateGoodsAdapter extends RecyclerView.Adapter<Home26PageMenuCateGoodsAdapter.ViewHolder> {

    private Context context;
    private List<GoodsBean> goodsBeans;
    /**
     * The click handler calls this with no null check, so the adapter needs a non-null listener
     * before any row is tapped.
     */
    private MyOnClickListener onClickListener;

    public Home26PageMenuCateGoodsAdapter(Context context,
                                          List<GoodsBean> goodsBeans,
                                          MyOnClickListener onClickListener) {
        this.context = context;
        this.goodsBeans = goodsBeans;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_item_home26_page_menu_cate_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The tag is set before the null check on the bean, so a row whose bean is null still
        // reports its position when tapped.
        holder.itemView.setTag(position);
        GoodsBean goodsBean = goodsBeans.get(position);
        if (null != goodsBean) {
            GlideUtils.glideLoad(context, goodsBean.getImg(), holder.iv_img);
            holder.tv_name.setText(TextUtils.isEmpty(goodsBean.getName()) ? "" : goodsBean.getName());
            // An empty or null price leaves the text blank. A price of "19.9" is shown as "￥19.9".
            holder.tv_price.setText(TextUtils.isEmpty(goodsBean.getPrice()) ? "" : "￥" + goodsBean.getPrice());
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the adapter can be attached before any data exists. The
        // list is kept by reference, so the caller's later edits show up only after a notify call.
        return goodsBeans == null ? 0 : goodsBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_price)
        TextView tv_price;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The cast reads the Integer position that onBindViewHolder stored on this same item
            // view.
            view.setOnClickListener(v -> onClickListener.onClickListener(v, (Integer) v.getTag()));
        }
    }
}
