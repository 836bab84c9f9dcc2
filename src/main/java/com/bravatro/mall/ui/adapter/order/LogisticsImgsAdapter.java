/*
 * Adapter over Integer items that inflates one image-row layout for each item, using the inflater
 * from the base adapter. The bind step sets nothing, so each row shows the layout exactly as
 * inflated and the Integer values are not read in this class.
 */
package com.bravatro.mall.ui.adapter.order;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bravatro.mall.R;
import com.bravatro.mall.base.IBase.BaseRecyclerAdapter;
import com.bravatro.mall.base.IBase.BaseViewHolder;

public class LogisticsImgsAdapter extends BaseRecyclerAdapter<Integer, LogisticsImgsAdapter.LIViewHolder> {

    public LogisticsImgsAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public LIViewHolder onBaseCreateViewHolder(ViewGroup parent, int viewType) {
        // mInflater is inherited from BaseRecyclerAdapter. Passing false lets the RecyclerView
        // attach the row itself.
        return new LIViewHolder(mInflater.inflate(R.layout.rv_item_logis_img_layout, parent, false));
    }

    @Override
    public void onBaseBindViewHolder(LIViewHolder holder, int position) {

    }

    class LIViewHolder extends BaseViewHolder {

        public LIViewHolder(View itemView) {
            super(itemView);
        }
    }
}
