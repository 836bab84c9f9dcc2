/*
 * Lists MessageBean entries as rows showing a title and a creation time, each shown as blank when
 * null or empty. A click on a whole row is forwarded to the supplied MyOnClickListener with that
 * row's bind-time position, which is kept as the itemView tag.
 */
package com.bravatro.mall.ui.adapter.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravatro.mall.R;
import com.bravatro.mall.bean.home.MessageBean;
import com.bravatro.mall.impl.MyOnClickListener;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {

    private Context context;
    private List<MessageBean> messageBeans;
    private MyOnClickListener itemOnClickListener;

    public MessageAdapter(Context context, List<MessageBean> messageBeans, MyOnClickListener itemOnClickListener) {
        this.context = context;
        this.messageBeans = messageBeans;
        this.itemOnClickListener = itemOnClickListener;
    }

    @NonNull
    @Override
    public MessageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_message, parent, false);
        return new MessageAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageAdapter.ViewHolder holder, int position) {
        // The tag goes on itemView itself because that is the view the listener is attached to and
        // reads from. It is set before the null check, so every row reports its index.
        holder.itemView.setTag(position);
        MessageBean bean = messageBeans.get(position);
        if (bean != null) {
            String title = TextUtils.isEmpty(bean.getTitle()) ? "" : bean.getTitle();
            holder.tv_title.setText(title);

            String time = TextUtils.isEmpty(bean.getCre_time()) ? "" : bean.getCre_time();
            holder.tv_time.setText(time);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the adapter can be created before data arrives.
        return messageBeans == null ? 0 : messageBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_title)
        TextView tv_title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // Set once per holder. The listener unboxes the tag, so it relies on onBindViewHolder
            // having run for this holder.
            itemView.setOnClickListener(v -> itemOnClickListener.onClickListener(v, (Integer) v.getTag()));
        }
    }
}
