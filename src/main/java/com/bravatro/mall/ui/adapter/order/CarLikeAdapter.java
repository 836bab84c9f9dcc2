/*
 * Lists suggested goods as cards from a caller-owned list of GoodsBean, showing an image, a
 * country icon, a name, a subtitle and a country label. Row taps go to a single listener with the
 * position that onBindViewHolder stored as the row's tag. The list is read by reference, so the
 * caller changes it and then notifies the adapter.
 */
package com.bravatro.mall.ui.adapter.order;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravatro.mall.R;
import com.bravatro.mall.bean.home.act.GoodsBean;
import com.bravatro.mall.impl.MyOnClickListener;
import com.bravatro.mall.utils.GlideUtils;

import java.util.List;

public class CarLikeAdapter extends RecyclerView.Adapter<CarLikeAdapter.ViewHolder> {

    private Context context;
    private List<GoodsBean> goodsBeans;
    private MyOnClickListener itemOnClickListener;

    public CarLikeAdapter(Context ctx, List<GoodsBean> list, MyOnClickListener itemOnClickListener) {
        this.context = ctx;
        this.goodsBeans = list;
        this.itemOnClickListener = itemOnClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_car_like_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The tag is set before the null check so even a row with a null entry reports its
        // position when tapped.
        holder.itemView.setTag(position);
        GoodsBean bean = goodsBeans.get(position);
        if (null != bean) {
            //商品图片
            GlideUtils.glideLoad(context, bean.getImg(), holder.iv_img);
            //国家图标
            GlideUtils.glideLoad(context, bean.getLittle_img(), holder.iv_country_icon);
            //商品名
            holder.tv_name.setText(TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());
            //商品描述
            holder.tv_desc.setText(TextUtils.isEmpty(bean.getSub_name()) ? "" : bean.getSub_name());
            //国家描述
            holder.tv_country.setText(!TextUtils.isEmpty(bean.getCountry_name()) ? bean.getCountry_name() + "\u9cb8\u8d27" : "");
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return null == goodsBeans ? 0 : goodsBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.iv_country_icon)
        ImageView iv_country_icon;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_desc)
        TextView tv_desc;
        @BindView(R.id.tv_country)
        TextView tv_country;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The position comes from the tag at click time, so it stays correct after the holder
            // is recycled and rebound.
            itemView.setOnClickListener(v -> {
                itemOnClickListener.onClickListener(v, (Integer) v.getTag());
            });
        }
    }
}
