/*
 * Fills the nested grid in a category row with goods tiles showing image, brand, name, current
 * price and a struck-through original price. Each tile's container carries its position as a tag,
 * and taps pass that position to the MyOnClickListener given by the caller;
 * Home19PageMenuAdapter's listener adds the category index. Text is rewritten on each bind.
 */
package com.bravatro.mall.ui.adapter.home;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravatro.mall.R;
import com.bravatro.mall.bean.home.act.GoodsBean;
import com.bravatro.mall.impl.MyOnClickListener;
import com.bravatro.mall.utils.GlideUtils;

import java.util.List;

public class Home19PageMenuGoodsAdapter extends RecyclerView.Adapter<Home19PageMenuGoodsAdapter.ViewHolder> {

    private Context context;
    private List<GoodsBean> goodsBeans;
    /**
     * Called with the tile view and its position within this grid only.
     */
    private MyOnClickListener onClickListener;

    public Home19PageMenuGoodsAdapter(Context context, List<GoodsBean> goodsBeans, MyOnClickListener onClickListener) {
        this.context =  context;
        this.goodsBeans = goodsBeans;
        this.onClickListener = onClickListener;
    }


    @Override
    public Home19PageMenuGoodsAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_item_home19_page_menu_goods, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final Home19PageMenuGoodsAdapter.ViewHolder holder, final int position) {
        // The tag is set first, so the click handler can read a position even for a null entry.
        holder.layout_content.setTag(position);
        GoodsBean goodsBean = goodsBeans.get(position);
        if (goodsBean != null) {
            GlideUtils.glideLoad(context, goodsBean.getImg(), holder.iv_img);
            // A brand is shown only when non-empty. INVISIBLE rather than GONE keeps the brand
            // view's space in the layout.
            if (!TextUtils.isEmpty(goodsBean.getBrand_name())) {
                holder.tv_brand.setVisibility(View.VISIBLE);
                holder.tv_brand.setText(goodsBean.getBrand_name());
            } else {
                holder.tv_brand.setVisibility(View.INVISIBLE);
            }
            holder.tv_name.setText(TextUtils.isEmpty(goodsBean.getName())? "" : goodsBean.getName());
            // Both prices follow the same rule: empty input gives empty text, otherwise "¥" is
            // prefixed. For example, price "80" and org price "120" show "¥80" and a
            // struck-through "¥120".
            String price = TextUtils.isEmpty(goodsBean.getPrice()) ? "" : "¥" + goodsBean.getPrice();
            holder.tv_price.setText(price);
            String old_price = TextUtils.isEmpty(goodsBean.getOrg_price()) ? "" : "¥" + goodsBean.getOrg_price();
            holder.tv_old_price.setText(old_price);

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return (goodsBeans == null) ? 0 : goodsBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_content)
        LinearLayout layout_content;

        @BindView(R.id.iv_img)
        ImageView iv_img;

        @BindView(R.id.tv_brand)
        TextView tv_brand;

        @BindView(R.id.tv_old_price)
        TextView tv_old_price;

        @BindView(R.id.tv_name)
        TextView tv_name;

        @BindView(R.id.tv_price)
        TextView tv_price;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Applied once per holder, since the paint persists across binds. The strike-through
            // flag is added to the paint's existing flags.
            tv_old_price.setPaintFlags(tv_old_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // The position comes from the Integer tag set in onBindViewHolder.
            layout_content.setOnClickListener(view -> onClickListener.onClickListener(view, (Integer) view.getTag()));
        }
    }
}
