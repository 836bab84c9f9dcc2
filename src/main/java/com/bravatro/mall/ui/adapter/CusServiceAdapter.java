/*
 * Lists Integer items with one fixed row layout, on top of BaseRecyclerAdapter.
 * onBaseCreateViewHolder inflates the row through the base class's mInflater into the parent
 * without attaching it. onBaseBindViewHolder sets nothing, so each row shows the layout as
 * inflated, whatever its Integer value.
 */
package com.bravatro.mall.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bravatro.mall.R;
import com.bravatro.mall.base.IBase.BaseRecyclerAdapter;
import com.bravatro.mall.base.IBase.BaseViewHolder;

public class CusServiceAdapter extends BaseRecyclerAdapter<Integer,CusServiceAdapter.CusGoodsViewHolder> {


    public CusServiceAdapter(Context context) {
        super(context);
    }

    class CusGoodsViewHolder extends BaseViewHolder {
        public CusGoodsViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public CusGoodsViewHolder onBaseCreateViewHolder(ViewGroup parent, int viewType) {
        return new CusGoodsViewHolder(mInflater.inflate(R.layout.rv_item_cusservice_goods_layout,parent,false));
    }

    @Override
    public void onBaseBindViewHolder(CusGoodsViewHolder holder, int position) {

    }
}
