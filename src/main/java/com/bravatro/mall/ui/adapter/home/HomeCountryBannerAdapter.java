/*
 * Feeds a country banner. Each item inflates a layout with an image and a country name, filled
 * from a CountryBean. The owner sets a BannerLayout click listener after construction, and a tap
 * on a bound item calls it with the position reduced modulo the list size.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravatro.mall.R;
import com.bravatro.mall.bean.cate.CountryBean;
import com.bravatro.mall.utils.GlideUtils;
import com.bravatro.mall.weight.recyclerbanner.BannerLayout;

import java.util.List;

/**
 * @Describe 首页 国家馆 Banner
 */
public class HomeCountryBannerAdapter extends RecyclerView.Adapter<HomeCountryBannerAdapter.MzViewHolder> {

    private Context context;
    private List<CountryBean> country;
    /**
     * This is set through setOnBannerItemClickListener. The click lambda reads it only when a tap
     * happens, so it must be set before any item is tapped.
     */
    private BannerLayout.OnBannerItemClickListener onBannerItemClickListener;

    public HomeCountryBannerAdapter(Context context, List<CountryBean> country) {
        this.context = context;
        this.country = country;
    }

    public void setOnBannerItemClickListener(BannerLayout.OnBannerItemClickListener onBannerItemClickListener) {
        this.onBannerItemClickListener = onBannerItemClickListener;
    }

    @Override
    public MzViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_country_banner_image, parent, false);
        return new MzViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MzViewHolder holder, int position) {
        // realPos maps the position into the list's range: with 5 countries, position 7 gives 2.
        // It is both the item tag and the index passed on click.
        final int realPos = position % country.size();
        holder.itemView.setTag(realPos);
        final CountryBean bean = country.get(position);
        if (bean != null) {
            // 图片
            GlideUtils.glideLoad(context, bean.getImg(), holder.imageView);
            // 国家
            final String name = TextUtils.isEmpty(bean.getName()) ? "" : bean.getName();
            holder.tv_name.setText(name);
        }
        // A new listener is set on every bind, so a recycled view reports the realPos of the item
        // it now shows.
        holder.itemView.setOnClickListener(view -> onBannerItemClickListener.onItemClick(realPos));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero items, so onBindViewHolder is never reached and the modulo never
        // divides by zero.
        return country != null ? country.size() : 0;
    }

    class MzViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_test_layout)
        LinearLayout itemLayout;
        @BindView(R.id.image)
        ImageView imageView;
        @BindView(R.id.tv_name)
        TextView tv_name;

        MzViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
