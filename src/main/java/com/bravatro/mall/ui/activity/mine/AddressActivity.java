/*
 * Lists the user's shipping addresses and works either as a manager or as a picker, depending on
 * the "type" extra. The list reply arrives as JSON on the "api/user/addr_list" key and replaces
 * the contents of the adapter's backing list in place. Adding or editing opens AddAddressActivity
 * with request code 1, and a returned result code 1 triggers a reload. In picker mode, tapping an
 * item returns the chosen address in the result intent with code 1 and finishes.
 */
package com.bravatro.mall.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.bravatro.mall.R;
import com.bravatro.mall.base.BaseTitleActivity;
import com.bravatro.mall.bean.mine.AddressBean;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseListResponse;
import com.bravatro.mall.ui.adapter.mine.AddressAdapter;
import com.bravatro.mall.utils.AppUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class AddressActivity extends BaseTitleActivity {

    private static final String TAG = AddressActivity.class.getCanonicalName();

    private Activity activity;

    private AddressAdapter adapter;

    /**
     * The same list instance is handed to the adapter, so updates must clear and refill it
     * followed by notifyDataSetChanged; assigning a new list would leave the adapter showing the
     * old one.
     */
    private List<AddressBean> addressBeans = new ArrayList<>();

    /**
     * 0 (also the default) is manage mode; any other value makes item taps return the address to
     * the caller.
     */
    private int type;


    @BindView(R.id.refresh)
    RefreshLayout refresh;
    @BindView(R.id.rv_address)
    RecyclerView rv_address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        activity = this;

        setBg("#ffffff");
        setThemeBlack(true);
        setOnTitleColor("我的收货地址", "#000000");
        setRight("添加新地址", "#696969");
        setIBtnLeft(R.mipmap.ic_black_back);
        RestCreator.markPageAlive(TAG);

        type = getIntent().getIntExtra("type", 0);

        rv_address.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // The first listener always opens the edit form for the tapped address, whatever the mode.
        adapter = new AddressAdapter(activity, addressBeans, (v, position) -> {
            AppUtils.startActivityForResult(activity, new Intent(activity, AddAddressActivity.class).putExtra("type", 1).putExtra("address", addressBeans.get(position)), 1, false);
        }, (v, position) -> {
            // The second listener depends on mode: in manage mode it also opens the edit form, and
            // otherwise it returns the address.
            if (type == 0) {
                AppUtils.startActivityForResult(activity, new Intent(activity, AddAddressActivity.class).putExtra("type", 1).putExtra("address", addressBeans.get(position)), 1, false);
            } else {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("address", addressBeans.get(position));
                intent.putExtras(bundle);
                // The picked address travels as a Serializable extra under "address", with result
                // code 1.
                setResult(1, intent);
                AppUtils.finishActivity(activity);
            }
        });
        rv_address.setAdapter(adapter);


        refresh.setOnRefreshListener(refreshLayout -> {
            // After a 500 ms delay the reload request is sent and the spinner is finished at once,
            // without waiting for the reply; the list changes later, when the reply reaches the
            // observer.
            refreshLayout.getLayout().postDelayed(() -> {
                getAddress();
                refreshLayout.finishRefresh();

            }, 500);
        });

        getAddress();

        httpBack();
    }

    private void getAddress() {
        // Both callbacks are empty, so no progress dialog is shown for the list request.
        HLLHttpUtils.addressList(TAG, new IRequest() {
            @Override
            public void onRequestStart() {

            }

            @Override
            public void onRequestEnd() {

            }
        });
    }


    private void httpBack() {
        // A reply with null data leaves the current list and adapter unchanged.
        LiveEventBus.get("api/user/addr_list", String.class).observe(this, s -> {
            BaseListResponse<AddressBean> response = JSON.parseObject(s, new TypeReference<BaseListResponse<AddressBean>>() {});
            if (response.getData() != null) {
                addressBeans.clear();
                addressBeans.addAll(response.getData());
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClickRight() {
        super.onClickRight();
        // The add form opens in create mode (type 0) with the same request code 1 as editing.
        AppUtils.startActivityForResult(activity, new Intent(activity, AddAddressActivity.class).putExtra("type", 0), 1, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not the request code, so any child screen that returns
        // 1 causes a reload.
        if (resultCode == 1) {
            getAddress();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RestCreator.markPageDestroy(TAG);
    }
}
