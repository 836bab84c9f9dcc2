/*
 * Lists hot search terms, one FontTextView per item showing the term's content. A tap on the text
 * goes to the MyOnClickListener, with the position stored in the view's tag at bind time.
 */
package com.bravatro.mall.ui.adapter.home;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravatro.mall.R;
import com.bravatro.mall.bean.home.HotSearchBean;
import com.bravatro.mall.impl.MyOnClickListener;
import com.bravatro.mall.weight.FontTextView;

import java.util.List;

public class HomeHotSearchAdapter extends RecyclerView.Adapter<HomeHotSearchAdapter.ViewHolder> {

    private List<HotSearchBean> hotSearchBeans;
    private MyOnClickListener onClickListener;

    public HomeHotSearchAdapter(List<HotSearchBean> hotSearchBeans, MyOnClickListener onClickListener){
        this.hotSearchBeans = hotSearchBeans;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_home_hot_search, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The click lambda casts this tag back to Integer. It is set before the null check, so
        // every bound row carries one.
        holder.tv_name.setTag(position);
        HotSearchBean hotSearchBean = hotSearchBeans.get(position);
        if(hotSearchBean != null){
            // Null or empty content shows as an empty string. A null bean leaves a recycled row's
            // previous text.
            String name = TextUtils.isEmpty(hotSearchBean.getContent()) ? "" : hotSearchBean.getContent();
            holder.tv_name.setText(name);
        }
    }

    @Override
    public int getItemCount() {
        // A null list means no items.
        return hotSearchBeans == null ? 0 : hotSearchBeans.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        FontTextView tv_name;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The listener is registered once per holder. It reads the position from the tag
            // rather than capturing it, so one listener serves every item the holder is reused
            // for.
            tv_name.setOnClickListener(view -> {
                onClickListener.onClickListener(view, (Integer) view.getTag());
            });
        }
    }
}
