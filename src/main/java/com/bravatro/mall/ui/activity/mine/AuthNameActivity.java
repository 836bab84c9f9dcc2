/*
 * Shows a real-name verification form with name, ID card, phone and bank card fields, plus a top
 * bar that darkens as the page scrolls. onCreate binds the views and sizes the top bar to the
 * status bar, then registers the bus observers in httpback before getData asks for the current
 * verification record. That record decides whether the form is locked read-only or left editable
 * with the submit button visible. Submitting checks each field locally, sends the four values, and
 * on the success event shows a toast, posts mine_refresh and closes the page.
 */
package com.bravatro.mall.ui.activity.mine;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.bravatro.mall.MyApplication;
import com.bravatro.mall.R;
import com.bravatro.mall.bean.mine.AuthBean;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseDataResponse;
import com.bravatro.mall.utils.AppUtils;
import com.bravatro.mall.utils.MyToast;
import com.bravatro.mall.utils.ScreenUtils;
import com.bravatro.mall.weight.ProgressDialog;

import java.util.HashMap;

public class AuthNameActivity extends FragmentActivity {
    private static final String TAG = AuthNameActivity.class.getName();
    private Activity activity;
    @BindView(R.id.et_bank_card)
    EditText et_bank_card;
    @BindView(R.id.et_idcard)
    EditText et_idcard;
    @BindView(R.id.et_mobile)
    EditText et_mobile;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.btn_auth)
    TextView btn_auth;
    @BindView(R.id.layout_top)
    LinearLayout layout_top;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    private ProgressDialog progressDialog;
    /**
     * Scroll offset clamped to the fade height; it is written only by the scroll listener.
     */
    private int mScrollY = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_name);
        activity = this;
        // Registers this page by TAG for the networking layer; onDestroy makes the matching
        // markPageDestroy call with the same TAG.
        RestCreator.markPageAlive(TAG);
        MyApplication.addActivities(this);
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .fullScreen(false)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false) // 状态栏浅色字体
                .flymeOSStatusBarFontColor(android.R.color.white) // 修改 flyme OS 状态栏字体颜色
                .keyboardEnable(true)
                .navigationBarWithKitkatEnable(false)
                .init();
        // With fitsSystemWindows off, the layout draws under the status bar, so the top bar is
        // pushed down by the status bar height to keep its content below it.
        layout_top.setPadding(0, ScreenUtils.getStatusBarHeight(activity), 0, 0);
        progressDialog = new ProgressDialog(activity,"",R.style.dialog_progress);
        initView();
        httpback();
        getData();
    }

    /**
     * Asks for the saved verification data; the callback only shows and hides the progress dialog,
     * and the returned JSON is handled by the real_name_auth_data observer in httpback.
     */
    private void getData() {
        HLLHttpUtils.realNameAuthData(TAG, new IRequest() {
            @Override
            public void onRequestStart() {
                progressDialog.show();
            }
            @Override
            public void onRequestEnd() {
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Observers are bound to this activity's lifecycle, so they stop delivering once it is
     * destroyed; both expect the payload as a JSON String.
     */
    private void httpback() {
        LiveEventBus.get("api/user/real_name_auth", String.class)
                .observe(this, s -> {
                    MyToast.showCenterShort(activity,"提交成功");
                    LiveEventBus.get("mine_refresh").post("");
                    AppUtils.finishActivity(activity);
                });
        LiveEventBus.get("api/user/real_name_auth_data", String.class)
                .observe(this, s -> {
                            // Parses into BaseDataResponse<AuthBean>; the raw BaseDataResponse
                            // type is why getData() is cast to AuthBean below, and a null data
                            // field leaves the form untouched.
                            BaseDataResponse response = JSON.parseObject(s, new TypeReference<BaseDataResponse<AuthBean>>() {});
                            if(response.getData() != null){
                                AuthBean authBean = (AuthBean) response.getData();
                                // Status 1 or 2: the saved values are shown with all four fields
                                // disabled and the submit button hidden, so the form cannot be
                                // resent.
                                if(authBean.getIs_auth() == 1 || authBean.getIs_auth() == 2){
                                    btn_auth.setVisibility(View.GONE);
                                    et_name.setText(TextUtils.isEmpty(authBean.getName()) ? "" : authBean.getName());
                                    et_idcard.setText(TextUtils.isEmpty(authBean.getId_card()) ? "" : authBean.getId_card());
                                    et_mobile.setText(TextUtils.isEmpty(authBean.getPhone()) ? "" : authBean.getPhone());
                                    et_bank_card.setText(TextUtils.isEmpty(authBean.getBank_card()) ? "" : authBean.getBank_card());
                                    et_name.setEnabled(false);
                                    et_idcard.setEnabled(false);
                                    et_mobile.setEnabled(false);
                                    et_bank_card.setEnabled(false);
                                }else if(authBean.getIs_auth() == 3){
                                    btn_auth.setVisibility(View.VISIBLE);
                                    et_name.setText(TextUtils.isEmpty(authBean.getName()) ? "" : authBean.getName());
                                    et_idcard.setText(TextUtils.isEmpty(authBean.getId_card()) ? "" : authBean.getId_card());
                                    et_mobile.setText(TextUtils.isEmpty(authBean.getPhone()) ? "" : authBean.getPhone());
                                    et_bank_card.setText(TextUtils.isEmpty(authBean.getBank_card()) ? "" : authBean.getBank_card());
                                    // Puts the cursor at the end of the prefilled name rather than
                                    // at its start.
                                    et_name.setSelection(et_name.getText().toString().length());
                                }else{
                                    btn_auth.setVisibility(View.VISIBLE);
                                }
                            }
                        });
    }

    /**
     * Fades the top bar from transparent to opaque over the first 199dp of scroll.
     */
    private void initView() {
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            private int lastScrollY = 0;

            // Fade distance in pixels; for example, at density 3 it is 597.
            private int h = ScreenUtils.dip2px(activity, 199.0F);

            // Keeps only the RGB bits of black, which gives 0, so the alpha computed below is the
            // only part that sets the colour.
            private int color = Color.parseColor("#000000") & 0x00ffffff;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                int mOldY = lastScrollY;
                // Updates only while the previous offset was under h. Crossing h, scrollY is
                // clamped to h, so one last update sets full alpha, and later scrolling past h
                // does no work.
                if (mOldY < h) {
                    scrollY = Math.min(h, scrollY);
                    mScrollY = scrollY > h ? h : scrollY;

                    // Alpha 通道随滚动距离变化：mScrollY/h = i/255
                    int i = mScrollY * 255 / h;
                    // Moves the alpha into the top byte. Example with h = 597 and scrollY = 300: i
                    // = 300 * 255 / 597 = 128, so s = 0x80000000, which is half-transparent black.
                    int s = i << 24;

                    layout_top.setBackgroundColor(s | color);
                }
                lastScrollY = scrollY;
            }
        });
        // Starts the top bar fully transparent before any scroll event arrives.
        layout_top.setBackgroundColor(0);
    }


    /**
     * Shared handler for the back and submit buttons. Submit checks the fields in order and stops
     * at the first failure with its own toast.
     */
    @OnClick({R.id.btn_auth, R.id.btn_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                AppUtils.finishActivity(activity);
                break;
            case R.id.btn_auth:
                if (TextUtils.isEmpty(et_name.getText().toString())) {
                    MyToast.showCenterShort(activity,"请输入您的真实姓名");
                    return;
                }
                // The ID number must be exactly 18 characters long. Only the length is checked,
                // not the format.
                if (TextUtils.isEmpty(et_idcard.getText().toString()) || et_idcard.getText().toString().length() != 18) {
                    MyToast.showCenterShort(activity,"请输入18位身份证号");
                    return;
                }
                // The phone must be exactly 11 characters; the bank card below only has to be
                // non-empty.
                if (TextUtils.isEmpty(et_mobile.getText().toString()) || et_mobile.getText().toString().length() != 11) {
                    MyToast.showCenterShort(activity,"请输入11位手机号");
                    return;
                }
                if (TextUtils.isEmpty(et_bank_card.getText().toString())) {
                    MyToast.showCenterShort(activity,"请输入您名下的银行卡号");
                    return;
                }
                // The bank card is sent under the key bank_no, while the other keys match the
                // AuthBean getters; success is handled by the real_name_auth observer.
                HashMap<String, Object> authParams = new HashMap<>();
                authParams.put("name", et_name.getText().toString());
                authParams.put("id_card", et_idcard.getText().toString());
                authParams.put("phone", et_mobile.getText().toString());
                authParams.put("bank_no", et_bank_card.getText().toString());
                HLLHttpUtils.realNameAuth(TAG, authParams, new IRequest() {
                    @Override
                    public void onRequestStart() {
                        progressDialog.show();
                    }

                    @Override
                    public void onRequestEnd() {
                        progressDialog.dismiss();
                    }
                });
                break;

        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the page from the networking layer, pairing with markPageAlive in onCreate.
        RestCreator.markPageDestroy(TAG);
    }
}
