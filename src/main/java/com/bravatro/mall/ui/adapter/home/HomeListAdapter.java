/*
 * Shows sections, each an image with a horizontal list of goods under it. For each bind,
 * onBindViewHolder builds a HomeListGoodsAdapter for the section's goods. Its callback adds the
 * section index, so MyItemOnClickListener receives both the section position and the goods
 * position.
 */
package com.bravatro.mall.ui.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravatro.mall.R;
import com.bravatro.mall.bean.home.Home27Bean;
import com.bravatro.mall.impl.MyItemOnClickListener;
import com.bravatro.mall.utils.GlideUtils;

import java.util.List;

public class HomeListAdapter extends RecyclerView.Adapter<HomeListAdapter.ViewHolder> {

    private List<Home27Bean> act_27;
    private Context context;
    private MyItemOnClickListener itemOnClickListener;

    public HomeListAdapter(Context context, List<Home27Bean> act_27, MyItemOnClickListener itemOnClickListener) {
        this.context = context;
        this.act_27 = act_27;
        this.itemOnClickListener = itemOnClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_home_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Home27Bean home24Bean = act_27.get(position);
        if (home24Bean != null) {
            // 图片
            GlideUtils.glideLoad(context, home24Bean.getImg(), holder.iv_img);

            // 商品
            if (home24Bean.getGoods() != null) {
                // A new adapter is made on each bind, and the lambda captures this bind's
                // position. A tap on goods 2 in section 3 reports (view, 3, 2).
                final HomeListGoodsAdapter homeForYouGoodsAdapter = new HomeListGoodsAdapter(context, home24Bean.getGoods(), (view, pos) -> {
                    itemOnClickListener.onClickListener(view, position, pos);
                });
                holder.rv_home_list_goods.setAdapter(homeForYouGoodsAdapter);
            } else {
                // Clearing the adapter keeps a recycled row from showing the goods of the section
                // it held before.
                holder.rv_home_list_goods.setAdapter(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero sections.
        return act_27 == null ? 0 : act_27.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.rv_home_list_goods)
        RecyclerView rv_home_list_goods;

        public ViewHolder(View itemView) {
            super(itemView);
            // After binding, the nested list gets a horizontal LinearLayoutManager once per
            // holder. Later binds only swap its adapter.
            ButterKnife.bind(this, itemView);
            // 商品
            rv_home_list_goods.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        }
    }
}
