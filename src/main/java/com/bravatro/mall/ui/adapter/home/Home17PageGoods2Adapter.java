/*
 * Shows goods as cards with only an image and a name. onBindViewHolder tags the clickable
 * container with its position and fills the views from the GoodsBean. The listener attached to
 * that container in the holder constructor reads the tag and passes the view and position to the
 * MyOnClickListener given to the adapter.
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

public class Home17PageGoods2Adapter extends RecyclerView.Adapter<Home17PageGoods2Adapter.ViewHolder> {

    private Context context;
    private List<GoodsBean> goodsBeans;
    private MyOnClickListener onClickListener;

    public Home17PageGoods2Adapter(Context context, List<GoodsBean> goodsBeans, MyOnClickListener onClickListener) {
        this.context = context;
        this.goodsBeans = goodsBeans;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_home17_page_goods2,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Set before the null check on the bean, so even an item without data reports its current
        // position when tapped.
        holder.layout_content.setTag(position);

        GoodsBean bean = goodsBeans.get(position);
        // A null entry leaves the image and name from whatever the holder showed before.
        if (bean!=null){
            GlideUtils.glideLoad(context,bean.getImg(),holder.iv_img);
            // Empty or null names are shown as blank text.
            holder.tv_name.setText(TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero items rather than a NullPointerException.
        return goodsBeans == null ? 0 : goodsBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.layout_content)
        LinearLayout layout_content;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_name)
        TextView tv_name;

        public ViewHolder(View item){
            super(item);
            ButterKnife.bind(this,item);

            // Attached once per holder; the position comes from the tag at tap time, not from the
            // constructor.
            layout_content.setOnClickListener(view -> onClickListener.onClickListener(view,(int)view.getTag()));
        }
    }
}
