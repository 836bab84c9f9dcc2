/*
 * Renders a list of goods cards in which the background and the iv_line view depend on a card's
 * place in the list. onBindViewHolder first chooses the drawable and iv_line visibility from
 * position and getItemCount(). It then fills the image, name, optional subtitle and price from the
 * GoodsBean. The container's click handler, set once per holder, reads back the position that
 * binding stores as its tag and passes it to the MyOnClickListener.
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

/**
 * 根据条目数据量显示不同样式
 */
public class Home17PageGoods1Adapter extends RecyclerView.Adapter<Home17PageGoods1Adapter.ViewHolder> {

    private Context context;
    private List<GoodsBean> goodsBeans;
    private MyOnClickListener onClickListener;

    public Home17PageGoods1Adapter(Context context, List<GoodsBean> goodsBeans, MyOnClickListener onClickListener) {
        this.context = context;
        this.goodsBeans = goodsBeans;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_home17_page_goods1,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The tag goes on layout_content because that view owns the click listener; tagging
        // another view would leave the cast in the listener without a position.
        holder.layout_content.setTag(position);

        //设置样式
        if (getItemCount()==1){
            // Style depends on the item count, so after items are added or removed, rows bound
            // earlier keep their old style until they are rebound. A single item uses round_f_5
            // and hides iv_line.
            holder.layout_content.setBackgroundResource(R.drawable.round_f_5);
            holder.iv_line.setVisibility(View.GONE);
        }else {
            if (position==0){
                // With 3 items, position 0 gets round_f_l5 with iv_line shown, 1 gets round_f with
                // iv_line shown, and 2 gets round_f_r5 with iv_line hidden.
                holder.layout_content.setBackgroundResource(R.drawable.round_f_l5);
                holder.iv_line.setVisibility(View.VISIBLE);
            }else if (position==getItemCount()-1){
                holder.layout_content.setBackgroundResource(R.drawable.round_f_r5);
                holder.iv_line.setVisibility(View.GONE);
            }else {
                // Every branch sets both the background and iv_line, because a recycled holder
                // would otherwise keep the previous position's style.
                holder.iv_line.setVisibility(View.VISIBLE);
                holder.layout_content.setBackgroundResource(R.drawable.round_f);
            }
        }

        //设置数据
        GoodsBean bean = goodsBeans.get(position);
        if (bean!=null){
            GlideUtils.glideLoad(context,bean.getImg(),holder.iv_img);
            // Null or empty names become blank, so recycled holders never show stale text.
            holder.tv_name.setText(TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());
            // Non-empty prices get a ￥ prefix, for example "8" shows "￥8".
            holder.tv_price.setText(TextUtils.isEmpty(bean.getPrice()) ? "" : "￥"+bean.getPrice());

            // An empty sub_name hides tv_desc with INVISIBLE, not GONE, so the view keeps its
            // layout space either way.
            if (!TextUtils.isEmpty(bean.getSub_name())){
                holder.tv_desc.setText(bean.getSub_name());
                holder.tv_desc.setVisibility(View.VISIBLE);
            }else {
                holder.tv_desc.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so nothing is bound until data exists.
        return goodsBeans == null ? 0 : goodsBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.layout_content)
        LinearLayout layout_content;
        @BindView(R.id.iv_line)
        ImageView iv_line;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_desc)
        TextView tv_desc;
        @BindView(R.id.tv_price)
        TextView tv_price;

        public ViewHolder(View item){
            super(item);
            ButterKnife.bind(this,item);

            // The cast unboxes the Integer tag from onBindViewHolder, so the listener gets the
            // position from the latest bind.
            layout_content.setOnClickListener(view -> onClickListener.onClickListener(view,(int)view.getTag()));

        }
    }
}
