/*
 * Shows a list of menu categories, each row holding an image and a horizontal RecyclerView of that
 * category's goods. onBindViewHolder loads the category image through GlideUtils and gives the row
 * a new Home16PageMenuGoodsAdapter for its goods. That adapter's callback is wrapped so a tap
 * reports both the row position and the goods position to the MyItemOnClickListener passed in.
 * Each holder gets its horizontal layout manager once at creation, so binding only swaps the
 * nested adapter.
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
import com.bravatro.mall.bean.home.act.CateGoodsBean;
import com.bravatro.mall.impl.MyItemOnClickListener;
import com.bravatro.mall.utils.GlideUtils;

import java.util.List;

public class Home16PageMenuAdapter extends RecyclerView.Adapter<Home16PageMenuAdapter.ViewHolder> {

    private Context context;
    private List<CateGoodsBean> cateGoodsBeans;
    /**
     * Only called from the nested goods adapter's callback, with (view, row position, goods
     * position); taps on the row itself are not reported.
     */
    private MyItemOnClickListener itemOnClickListener;

    public Home16PageMenuAdapter(Context context, List<CateGoodsBean> cateGoodsBeans, MyItemOnClickListener itemOnClickListener) {
        this.context = context;
        this.cateGoodsBeans = cateGoodsBeans;
        this.itemOnClickListener = itemOnClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_home16_page_menu,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CateGoodsBean bean = cateGoodsBeans.get(position);
        if (bean!=null){
            GlideUtils.glideLoad(context,bean.getImg(),holder.iv_img);
            // With no goods list, rv_goods is cleared so no earlier binding's goods remain.
            if (bean.getGoods()!=null){
                // A new nested adapter is made on every bind, so a recycled holder never shows
                // goods from the row it held before.
                Home16PageMenuGoodsAdapter adapter = new Home16PageMenuGoodsAdapter(context, bean.getGoods(), (v, p) -> {
                    // position is captured when the row is bound. Tapping the third goods in the
                    // second row calls onClickListener(v, 1, 2).
                    itemOnClickListener.onClickListener(v,position,p);
                });
                holder.rv_goods.setAdapter(adapter);
            } else {
                holder.rv_goods.setAdapter(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView asks for no rows until a list is supplied.
        return cateGoodsBeans == null ? 0 : cateGoodsBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.rv_goods)
        RecyclerView rv_goods;

        public ViewHolder(View item){
            super(item);
            ButterKnife.bind(this,item);

            // ViewHolder is an inner class, so it can read the adapter's context here. Setting the
            // layout manager once per holder keeps it across recycling while adapters change.
            rv_goods.setLayoutManager(new LinearLayoutManager(context,RecyclerView.HORIZONTAL,false));
        }
    }
}
