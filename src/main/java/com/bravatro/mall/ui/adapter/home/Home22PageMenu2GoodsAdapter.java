/*
 * Fills the grid of small products under a featured one. Each cell gets a rank badge, an image, a
 * price and the product name, which is later prefixed with a small icon once that loads. The
 * parent adapter builds one instance per row bind, passing at most three goods and a listener that
 * adds the row position. A tap on a cell passes the cell position to that listener. The icon load
 * runs through a Glide target kept on the holder, so a later bind can cancel it.
 */
package com.bravatro.mall.ui.adapter.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bravatro.mall.R;
import com.bravatro.mall.bean.home.act.GoodsBean;
import com.bravatro.mall.impl.MyOnClickListener;
import com.bravatro.mall.utils.GlideUtils;
import com.bravatro.mall.utils.ScreenUtils;
import com.bravatro.mall.weight.MyImageSpan;

import java.util.List;

public class Home22PageMenu2GoodsAdapter extends RecyclerView.Adapter<Home22PageMenu2GoodsAdapter.ViewHolder> {

    private Context context;
    /**
     * May be null, which getItemCount treats as zero cells.
     */
    private List<GoodsBean> goodsBeans;
    private MyOnClickListener onClickListener;


    public Home22PageMenu2GoodsAdapter(Context context, List<GoodsBean> goodsBeans, MyOnClickListener onClickListener) {
        this.context = context;
        this.goodsBeans = goodsBeans;
        this.onClickListener = onClickListener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_home22_page_menu2_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // Read back as the cell position by the click listener set in the ViewHolder.
        holder.layout_content.setTag(position);

        //top
        if (position == 0) {
            holder.iv_top.setImageResource(R.mipmap.ic_top1);
        } else if (position == 1) {
            holder.iv_top.setImageResource(R.mipmap.ic_top2);
        } else if (position == 2) {
            holder.iv_top.setImageResource(R.mipmap.ic_top3);
        }

        // Cancels the icon load started for the cell's previous product, so its callback cannot
        // overwrite the name of the product bound now.
        if (holder.nameTarget != null) {
            Glide.with(context).clear(holder.nameTarget);
            holder.nameTarget = null;
        }
        GoodsBean goodsBean = goodsBeans.get(position);
        if (goodsBean != null) {
            //商品图片
            GlideUtils.glideLoad(context, goodsBean.getImg(), holder.iv_img);
            //商品名称
            String proName = TextUtils.isEmpty(goodsBean.getName()) ? "" : goodsBean.getName();
            // The plain name shows at once; the span with the icon replaces it when the 12 by 12
            // dp bitmap arrives.
            holder.tv_goods_name.setText(proName);
            holder.nameTarget = Glide.with(context).asBitmap().load(goodsBean.getLittle_img())
                    .into(new SimpleTarget<Bitmap>(ScreenUtils.dip2px(context, 12), ScreenUtils.dip2px(context, 12)) {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            SpannableString spannableString = new SpannableString("icon  " + proName);
                            Drawable drawable = new BitmapDrawable(context.getResources(), resource);
                            // The drawable needs bounds at its own size for the span to draw it.
                            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                            spannableString.setSpan(new MyImageSpan(drawable), 0, "icon".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            holder.tv_goods_name.setText(spannableString);
                        }
                    });

            //价格
            holder.tv_price.setText(TextUtils.isEmpty(goodsBean.getPrice()) ? "" : "￥" + goodsBean.getPrice());
        }
    }


    @Override
    public int getItemCount() {
        return goodsBeans == null ? 0 : goodsBeans.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_content)
        LinearLayout layout_content;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.iv_top)
        ImageView iv_top;
        @BindView(R.id.tv_goods_name)
        TextView tv_goods_name;
        @BindView(R.id.tv_price)
        TextView tv_price;
        SimpleTarget<Bitmap> nameTarget;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The tag holds the cell position; the parent's listener turns it into a call with
            // both the row position and the cell position.
            layout_content.setOnClickListener(v -> onClickListener.onClickListener(v, (Integer) v.getTag()));
        }
    }
}
