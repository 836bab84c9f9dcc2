/*
 * Renders goods as cells with an image, a current price and a struck-through original price.
 * BrandAdapter uses it as each brand's nested grid. Each bind tags the whole itemView with its
 * position, and the holder's click listener hands that position to onClickListener. BrandAdapter's
 * callback pairs it with the brand index.
 */
package com.bravatro.mall.ui.adapter.jingpin;

import android.content.Context;
import android.graphics.Paint;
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
import com.bravatro.mall.base.IBase.BaseViewHolder;
import com.bravatro.mall.bean.home.act.GoodsBean;
import com.bravatro.mall.impl.MyOnClickListener;
import com.bravatro.mall.utils.GlideUtils;

import java.util.List;

public class BrandGoodsAdapter extends RecyclerView.Adapter<BrandGoodsAdapter.BGViewHolder> {
    private Context context;
    private List<GoodsBean> goodsBeans;
    /**
     * Called with (view, index of the cell in goodsBeans); BrandAdapter's implementation adds the
     * brand position.
     */
    private MyOnClickListener onClickListener;

    public BrandGoodsAdapter(Context context, List<GoodsBean> goodsBeans, MyOnClickListener onClickListener) {
        this.context = context;
        this.goodsBeans = goodsBeans;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public BGViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BGViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_brand_goods_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BGViewHolder holder, int position) {
        // The tag goes on itemView because that is the view the holder's click listener is
        // attached to.
        holder.itemView.setTag(position);
        GoodsBean bean = goodsBeans.get(position);
        // Null entries leave the recycled cell's previous image and prices in place.
        if (bean != null) {
            GlideUtils.glideLoad(context, bean.getImg(), holder.iv_img);
            // An empty or null price shows nothing, not a bare sign; a price of "99" becomes ¥99.
            // The original price follows the same rule.
            holder.tv_price.setText(TextUtils.isEmpty(bean.getPrice()) ? "" : "¥" + bean.getPrice());
            holder.tv_old_price.setText(TextUtils.isEmpty(bean.getOrg_price()) ? "" : "¥" + bean.getOrg_price());
        }
    }

    @Override
    public int getItemCount() {
        return goodsBeans == null ? 0 : goodsBeans.size();
    }

    class BGViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_old_price)
        TextView tv_old_price;

        public BGViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(v -> onClickListener.onClickListener(v, (Integer) v.getTag()));
            // The strike-through flag is OR-ed into the existing paint flags so flags already set
            // stay intact. It is set once per holder because recycling reuses the same TextView.
            tv_old_price.getPaint().setFlags(tv_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
