/*
 * Builds a customer-service screen with a vertical chat list and a horizontal row of action items,
 * both filled with placeholder integers. getLayoutResId, initImmersionBar and initView override
 * BaseFastActivity hooks and supply the layout, the status-bar styling and the list setup. The
 * chat adapter gets a one-element list and the action adapter gets ten elements, 0 through 9.
 * mContext and mImmersionBar come from the base class.
 */
package com.bravatro.mall.ui.activity.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bravatro.mall.R;
import com.bravatro.mall.base.IBase.BaseFastActivity;
import com.bravatro.mall.cons.Constants;
import com.bravatro.mall.ui.adapter.CusServiceAdapter;
import com.bravatro.mall.ui.adapter.DosomethingAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 联系客服
 */
public class CustomServiceActivity extends BaseFastActivity {

    @BindView(R.id.chat_recyclerView)
    RecyclerView chatRecyclerView;
    @BindView(R.id.dosomething_recyclerView)
    RecyclerView doRecyclerView;

    private CusServiceAdapter cusServiceAdapter;
    private DosomethingAdapter dosomethingAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_custom_service;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.transparentStatusBar() //透明状态栏
                .titleBar(R.id.headerView)  //标题栏填充整个状态栏
                .statusBarDarkFont(true)  //状态栏字体是深色
                .keyboardEnable(true)   //解决软键盘与底部输入框冲突问题
                .init();  //应用以上所配置的参数
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The left header icon closes the screen by finishing the activity; the title is set right
        // after it.
        setHeaderImage(Constants.Position.LEFT, R.mipmap.ic_black_back, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setHeaderTitle("云帆客服");

        // The chat list uses the default vertical orientation, and the action row below is
        // horizontal and not reversed.
        chatRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        cusServiceAdapter = new CusServiceAdapter(mContext);
        chatRecyclerView.setAdapter(cusServiceAdapter);

        doRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        dosomethingAdapter = new DosomethingAdapter(mContext);
        doRecyclerView.setAdapter(dosomethingAdapter);


        // collectAdapterList holds a single value, 1, for the chat list; the loop fills
        // dosomethingAdapterList with ten values, 0 to 9, one per horizontal item.
        List<Integer> collectAdapterList = new ArrayList<>();
        List<Integer> dosomethingAdapterList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            dosomethingAdapterList.add(i);
        }


        collectAdapterList.add(1);
        cusServiceAdapter.addDatas(collectAdapterList);
        dosomethingAdapter.addDatas(dosomethingAdapterList);

    }

}
