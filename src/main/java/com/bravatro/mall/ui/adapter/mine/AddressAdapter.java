/*
 * Lists shipping addresses with name, phone, the full address and a default badge. Each row has
 * two click targets: the edit button and the whole row. Both receive the row position through
 * their own tag and report it to separate MyOnClickListener callbacks.
 */
package com.bravatro.mall.ui.adapter.mine;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.mall.R;
import com.bravatro.mall.bean.mine.AddressBean;
import com.bravatro.mall.impl.MyOnClickListener;

import java.util.List;

/**
 * 收货地址列表：编辑按钮与整行各有一个点击事件
 */
public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder> {

    private Context context;
    /**
     * Must be non-null, because getItemCount reads its size directly.
     */
    private List<AddressBean> addressBeans;
    /**
     * 编辑按钮的点击事件
     */
    private MyOnClickListener editOnClickListener;
    /**
     * 整行的点击事件
     */
    private MyOnClickListener itemOnClickListener;

    public AddressAdapter(Context context, List<AddressBean> addressBeans,
                          MyOnClickListener editOnClickListener,
                          MyOnClickListener itemOnClickListener) {
        this.context = context;
        this.addressBeans = addressBeans;
        this.editOnClickListener = editOnClickListener;
        this.itemOnClickListener = itemOnClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's own context, not the parent's.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.rv_item_address, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Both targets are tagged, because each listener reads the tag of the view it was set on.
        holder.itemView.setTag(position);
        holder.btn_edit.setTag(position);
        AddressBean bean = addressBeans.get(position);
        // Unlike the goods adapters, entries are used without a null check.
        holder.tv_name.setText(TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());
        holder.tv_phone.setText(TextUtils.isEmpty(bean.getPhone()) ? "" : bean.getPhone());
        // The area and the detail are joined with no separator, so an area "Beijing Chaoyang" and
        // a detail "No.1" become "Beijing ChaoyangNo.1", and missing parts are simply left out.
        holder.tv_address.setText((TextUtils.isEmpty(bean.getWhole_area()) ? "" : bean.getWhole_area())
                + (TextUtils.isEmpty(bean.getDetail()) ? "" : bean.getDetail()));
        // Only the exact string "1" shows the default badge; null or any other value hides it, and
        // GONE frees its space.
        holder.tv_default.setVisibility("1".equals(bean.getIs_default()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return addressBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_phone;
        TextView tv_default;
        TextView tv_address;
        TextView btn_edit;

        ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_phone = itemView.findViewById(R.id.tv_phone);
            tv_default = itemView.findViewById(R.id.tv_default);
            tv_address = itemView.findViewById(R.id.tv_address);
            btn_edit = itemView.findViewById(R.id.btn_edit);
            // An edit click goes only to editOnClickListener and is not also passed to the row
            // listener.
            btn_edit.setOnClickListener(v -> editOnClickListener.onClickListener(v, (Integer) v.getTag()));
            itemView.setOnClickListener(v -> itemOnClickListener.onClickListener(v, (Integer) v.getTag()));
        }
    }
}
