/*
 * Feeds a RecyclerView with goods rows, each showing a GoodsBean's image and name, and reports
 * taps on a row to the listener given at construction. onBindViewHolder stores the row's position
 * as a tag on the content layout. The click handler, set up once in each ViewHolder, reads that
 * tag back, so a recycled holder reports the position it was last bound to.
 */
package com.bravatro.mall.ui.adapter.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public class Home10PageGoods1Adapter extends RecyclerView.Adapter<Home10PageGoods1Adapter.ViewHolder> {
    private Context context;
    private List<GoodsBean> goodsBeans;

    private MyOnClickListener onClickListener;

    public Home10PageGoods1Adapter(Context context, List<GoodsBean> goodsBeans, MyOnClickListener onClickListener) {
        this.context = context;
        this.goodsBeans = goodsBeans;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_item_home10_page_goods1, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Set before the null check, so even a row whose bean is null keeps a current position tag
        // for its click handler.
        viewHolder.layout_content.setTag(i);
        GoodsBean goodsBean = goodsBeans.get(i);
        if (goodsBean != null) {
            // A null or empty name becomes an empty string, which also clears text left over from
            // an earlier bound row.
            viewHolder.tv_name.setText(TextUtils.isEmpty(goodsBean.getName()) ? "" : goodsBean.getName());
            GlideUtils.glideLoad(context, goodsBean.getImg(), viewHolder.iv_img);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than failing.
        return goodsBeans == null ? 0 : goodsBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_content)
        RelativeLayout layout_content;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_name)
        TextView tv_name;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            layout_content.setOnClickListener(v -> {
                onClickListener.onClickListener(v, (int) v.getTag());
            });
        }
    }
}
