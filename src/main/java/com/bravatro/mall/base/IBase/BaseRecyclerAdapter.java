/*
 * Keeps the list items itself and grows only by appending. addDatas adds to the end and announces
 * just the inserted range. getItem and getItemCount read the same list. View creation and binding
 * pass straight to the two abstract methods.
 */
package com.bravatro.mall.base.IBase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器基类：自己保存数据，子类用 mInflater 创建条目、用 getItem 取数据。
 */
public abstract class BaseRecyclerAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    protected LayoutInflater mInflater;
    /**
     * The list is private and final, so subclasses and callers can add items only through
     * addDatas.
     */
    private final List<T> mDatas = new ArrayList<>();

    public BaseRecyclerAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    /**
     * 追加数据并刷新新增的条目
     */
    public void addDatas(List<T> datas) {
        // A null or empty list returns early, so no change is announced.
        if (datas == null || datas.isEmpty()) {
            return;
        }
        // The old size is the first new position. With 10 items and 5 added, positions 10 to 14
        // are announced as inserted.
        int start = mDatas.size();
        mDatas.addAll(datas);
        notifyItemRangeInserted(start, datas.size());
    }

    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onBaseCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        onBaseBindViewHolder(holder, position);
    }

    public abstract VH onBaseCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBaseBindViewHolder(VH holder, int position);
}
