/*
 * Shows a screen holding a scroll view and a two-column product grid. The layout is inflated
 * first, ButterKnife then fills the bound scroll view field, and the grid gets a GridLayoutManager
 * and an adapter built with a click callback.
 */
package com.bravatro.mall.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravatro.mall.R;
import com.bravatro.mall.base.BaseActivity;
import com.bravatro.mall.impl.MyOnClickListener;
import com.bravatro.mall.ui.adapter.UserForUGoodsAdapter;
import com.bravatro.mall.weight.MyScrollView;

public class TestActivity extends BaseActivity {
    private Activity activity;
    @BindView(R.id.scrollView)
    MyScrollView scrollView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        activity = this;
        // Must come after setContentView, because the binding looks up the scroll view in the
        // inflated layout and a missing required view throws.
        ButterKnife.bind(this);

        RecyclerView mgoodsRecyclerView = this.findViewById(R.id.mgoods_recyclerView);
        // Span count 2 puts two items on each row.
        mgoodsRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        UserForUGoodsAdapter goodsAdapter = new UserForUGoodsAdapter(new MyOnClickListener() {
            @Override
            public void onClickListener(View view, int positon) {

            }
        });
        mgoodsRecyclerView.setAdapter(goodsAdapter);
    }

}
