/*
 * Lists recommended goods in a RecyclerView. Each row shows a picture, a name, a struck-through
 * original price, the current price, a country label and a country icon. onBindViewHolder fills
 * all of them from the GoodsBean at that position. Each holder wires its content layout once to
 * the MyOnClickListener given to the constructor, passing the position stored as the layout's tag.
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
 * @Describe 首页 for you 商品布局
 */
public class HomeForUGoodsAdapter extends RecyclerView.Adapter<HomeForUGoodsAdapter.ViewHolder> {

    private List<GoodsBean> forUBeans;
    private Context context;
    private MyOnClickListener onClickListener;

    public HomeForUGoodsAdapter(Context context, List<GoodsBean> forUBeans, MyOnClickListener onClickListener) {
        this.context = context;
        this.forUBeans = forUBeans;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_home_for_u, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The tag is set before the null check, so even a row with a null bean reports its
        // position on tap.
        holder.layout_content.setTag(position);
        GoodsBean goodsBean = forUBeans.get(position);
        // With a null bean no view is written, so a recycled row keeps what its previous item set.
        if (goodsBean != null) {
            // 图片
            GlideUtils.glideLoad(context, goodsBean.getImg(), holder.iv_img);
            // 商品名称
            String name = TextUtils.isEmpty(goodsBean.getName()) ? "" : goodsBean.getName();
            holder.tv_name.setText(name);

            // This is the original price, shown struck through by the paint flag set in the
            // holder. "59" becomes "￥59", and a null or empty value leaves the text empty.
            final String decu_price = TextUtils.isEmpty(goodsBean.getOrg_price()) ? "" : "￥" + goodsBean.getOrg_price();
            holder.tv_decu_price.setText(decu_price);

            final String price = TextUtils.isEmpty(goodsBean.getPrice()) ? "" : "￥" + goodsBean.getPrice();
            holder.tv_price.setText(price);

            // 国家
            String country = TextUtils.isEmpty(goodsBean.getCountry_name()) ? "" : goodsBean.getCountry_name() + "鲸货";
            // A fixed suffix is appended to the country name. With no name the label is empty, not
            // the suffix alone.
            holder.tv_country.setText(country);

            // The little image is used as the country icon and goes through the same GlideUtils
            // helper as the main picture.
            String little_img = goodsBean.getLittle_img();
            GlideUtils.glideLoad(context, little_img, holder.iv_country_icon);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return forUBeans == null ? 0 : forUBeans.size();
    }

    class ViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

        @BindView(R.id.layout_content)
        LinearLayout layout_content;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_decu_price)
        TextView tv_decu_price;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_country)
        TextView tv_country;
        @BindView(R.id.iv_country_icon)
        ImageView iv_country_icon;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The cast reads the Integer tag set on each bind, so the reported position is the one
            // from the latest bind.
            layout_content.setOnClickListener(view -> {
                onClickListener.onClickListener(view, (Integer) view.getTag());
            });
            // Strike-through is added to the paint's own flags. It is done once per holder, and the
            // view keeps it across rebinds.
            tv_decu_price.getPaint().setFlags(tv_decu_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
