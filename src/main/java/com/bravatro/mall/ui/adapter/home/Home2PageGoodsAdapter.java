/*
 * Shows GoodsBean items as rows with an image, a name, a price and an optional coupon label, and
 * passes taps to the listener supplied by the caller. The ViewHolder constructor binds the views
 * and puts the click handler on layout_content, not on the whole item view. onBindViewHolder
 * stores the row's position as that container's tag and fills in the views. The click handler
 * casts the tag back to an Integer, so tag and handler have to stay on the same view.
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

public class Home2PageGoodsAdapter extends RecyclerView.Adapter<Home2PageGoodsAdapter.ViewHolder> {

    private Context context;
    private List<GoodsBean> goodsListBeans;
    private MyOnClickListener onClickListener;

    public Home2PageGoodsAdapter(Context context,
                                 List<GoodsBean> goodsListBeans,
                                 MyOnClickListener onClickListener) {
        this.context = context;
        this.goodsListBeans = goodsListBeans;
        this.onClickListener = onClickListener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_item_home2_page_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The tag goes on layout_content because the click handler is attached there. Taps outside
        // that container carry no position.
        holder.layout_content.setTag(position);
        GoodsBean goodsBean = goodsListBeans.get(position);
        if (null != goodsBean) {
            GlideUtils.glideLoad(context, goodsBean.getImg(), holder.iv_img);
            holder.tv_name.setText(TextUtils.isEmpty(goodsBean.getName()) ? "" : goodsBean.getName());
            // An empty or null price gives blank text. Otherwise the price is shown with a "￥"
            // prefix.
            holder.tv_price.setText(TextUtils.isEmpty(goodsBean.getPrice()) ? "" : "￥" + goodsBean.getPrice());
            // The coupon label is decided only by privilege_money. The condition may be empty, and
            // then it simply drops out of the text.
            if (!TextUtils.isEmpty(goodsBean.getPrivilege_money())){
                // With condition "99" and money "10" the text is "券 满99减10". With an empty
                // condition it becomes "券 满减10". The inner check on money cannot be empty here
                // because of the test above.
                holder.tv_coupon.setText("券 满" + (TextUtils.isEmpty(goodsBean.getPrivilege_condition()) ? "" : goodsBean.getPrivilege_condition()) + "减" + (TextUtils.isEmpty(goodsBean.getPrivilege_money()) ? "" : goodsBean.getPrivilege_money()));
                holder.tv_coupon.setVisibility(View.VISIBLE);
            }else{
                // INVISIBLE keeps the label's layout space, unlike GONE. It also hides a label
                // left visible from a previous bind of this recycled holder.
                holder.tv_coupon.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing. The list is held by reference, not copied.
        return goodsListBeans == null ? 0 : goodsListBeans.size();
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

        @BindView(R.id.tv_coupon)
        TextView tv_coupon;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The listener receives the container view and the position stored on it by the latest
            // bind.
            layout_content.setOnClickListener(v -> onClickListener.onClickListener(v, (Integer) v.getTag()));
        }
    }
}
