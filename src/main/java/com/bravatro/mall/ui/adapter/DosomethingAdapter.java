/*
 * Lists Integer items, inflating a fixed row layout through the base class's mInflater without
 * attaching it to the parent. onBaseBindViewHolder sets nothing, so every row looks the same
 * whatever its Integer value.
 */
package com.bravatro.mall.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bravatro.mall.R;
import com.bravatro.mall.base.IBase.BaseRecyclerAdapter;
import com.bravatro.mall.base.IBase.BaseViewHolder;

public class DosomethingAdapter extends BaseRecyclerAdapter<Integer, DosomethingAdapter.DoViewHolder> {


    public DosomethingAdapter(Context context) {
        super(context);
    }

    class DoViewHolder extends BaseViewHolder {
        public DoViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public DoViewHolder onBaseCreateViewHolder(ViewGroup parent, int viewType) {
        return new DoViewHolder(mInflater.inflate(R.layout.rv_item_dosomething_layout,parent,false));
    }

    @Override
    public void onBaseBindViewHolder(DoViewHolder holder, int position) {

    }
}
