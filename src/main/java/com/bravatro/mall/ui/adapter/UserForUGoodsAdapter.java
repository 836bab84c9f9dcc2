/*
 * Supplies a RecyclerView with a fixed set of four rv_item_home_for_u item views, each with a
 * struck-through price and a clickable content area. onBindViewHolder stores the position as the
 * content area's tag. The holder's click listener reads that tag back and passes the view and
 * position to the MyOnClickListener given at construction.
 */
package com.bravatro.mall.ui.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravatro.mall.R;
import com.bravatro.mall.impl.MyOnClickListener;

public class UserForUGoodsAdapter extends RecyclerView.Adapter<UserForUGoodsAdapter.ViewHolder> {

    private MyOnClickListener onClickListener;

    public UserForUGoodsAdapter(MyOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public UserForUGoodsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_home_for_u, null));
    }

    @Override
    public void onBindViewHolder( @NonNull UserForUGoodsAdapter.ViewHolder holder, int position) {
        // The tag is reset on every bind because recycled holders move between positions. The
        // click handler casts it back to int, so a holder must be bound before its content area is
        // clicked.
        holder.layout_content.setTag(position);
        // The tvDecuPrice text is drawn struck through; the flag is added to the paint's own flags.
        holder.tvDecuPrice.getPaint().setFlags(holder.tvDecuPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public int getItemCount() {
        // The count does not depend on any data, so positions are always 0 to 3.
        return 4;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_content)
        LinearLayout layout_content;
        @BindView(R.id.tv_decu_price)
        TextView tvDecuPrice;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            layout_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onClickListener(v, (int) v.getTag());
                }
            });
        }
    }
}
