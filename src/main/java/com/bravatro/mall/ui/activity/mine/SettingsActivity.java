/*
 * Settings page that shows the user's avatar, nickname and member name and opens each settings
 * sub-page. onCreate registers bus observers, then calls getUserInfo, which passes the
 * "settings_user" key to HLLHttpUtils.userInfo. That observer parses the JSON into UserInfo and
 * fills the header views. Any post on "settings_refresh" runs getUserInfo again. Logout clears the
 * saved login flag and token, returns result code 2 and finishes.
 */
package com.bravatro.mall.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.bravatro.mall.R;
import com.bravatro.mall.base.BaseTitleActivity;
import com.bravatro.mall.db.DBSharedPreferences;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseDataResponse;
import com.bravatro.mall.ui.activity.mine.bean.UserInfo;
import com.bravatro.mall.utils.AppUtils;
import com.bravatro.mall.utils.GlideUtils;

public class SettingsActivity extends BaseTitleActivity {
    /**
     * Passed to markPageAlive, markPageDestroy and userInfo, so requests are tied to this page.
     */
    private static final String TAG = SettingsActivity.class.getName();


    @BindView(R.id.layout_edit)
    RelativeLayout layout_edit;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.tv_member_name)
    TextView tv_member_name;
    @BindView(R.id.iv_head)
    ImageView iv_head;

    @BindView(R.id.btn_edit_mobile)
    TextView btn_edit_mobile;
    @BindView(R.id.btn_edit_pwd)
    TextView btn_edit_pwd;
    @BindView(R.id.btn_feedback)
    TextView btn_feedback;
    @BindView(R.id.btn_about)
    TextView btn_about;
    @BindView(R.id.btn_account)
    TextView btn_account;
    @BindView(R.id.btn_logout)
    TextView btn_logout;
    @BindView(R.id.btn_address)
    TextView btn_address;

    private Activity activity;

    /**
     * Null until the first "settings_user" reply with data arrives, and replaced by each later
     * one.
     */
    private UserInfo userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        activity = this;
        setOnTitleColor("设置", "#000000");
        setBg("#ffffff");
        setThemeBlack(true);
        setIBtnLeft(R.mipmap.ic_black_back);

        RestCreator.markPageAlive(TAG);

        layout_edit.setOnClickListener(this);
        btn_address.setOnClickListener(this);
        btn_edit_mobile.setOnClickListener(this);
        btn_edit_pwd.setOnClickListener(this);
        btn_feedback.setOnClickListener(this);
        btn_about.setOnClickListener(this);
        btn_account.setOnClickListener(this);
        btn_logout.setOnClickListener(this);

        // The observers are registered before getUserInfo sends its request.
        httpback();

        getUserInfo();
    }

    /*http返回数据处理*/
    private void httpback() {
        LiveEventBus.get("settings_user", String.class).observe(this, result -> {
            BaseDataResponse<UserInfo> baseDataResponse = JSON.parseObject(result, new TypeReference<BaseDataResponse<UserInfo>>() {
            });
            // A reply without data leaves the previous profile and views unchanged.
            if (baseDataResponse.getData() != null) {
                userInfo = baseDataResponse.getData();

                GlideUtils.glideLoad(activity, userInfo.getHeader_img(), iv_head);
                tv_nickname.setText(TextUtils.isEmpty(userInfo.getNick_name()) ? "" : userInfo.getNick_name());
                // The label prefix is always kept: a member name "A" gives "会员名：A", and an empty
                // one gives just "会员名：".
                tv_member_name.setText(TextUtils.isEmpty(userInfo.getMember_name()) ? "会员名：" : ("会员名：" + userInfo.getMember_name()));

            }
        });

        // The payload is ignored; any post triggers a fresh profile request.
        LiveEventBus.get("settings_refresh", String.class).observe(this, result -> {
            getUserInfo();
        });
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == layout_edit) {
            AppUtils.startActivity(this, new Intent(activity, EditUserInfoActivity.class), false);
        } else if (v == btn_address) {
            AppUtils.startActivity(this, new Intent(activity, AddressActivity.class), false);
        } else if (v == btn_edit_mobile) {
            AppUtils.startActivity(this, new Intent(activity, EditPhoneActivity.class), false);
        } else if (v == btn_edit_pwd) {
            AppUtils.startActivity(this, new Intent(activity, EditPwdActivity.class), false);
        } else if (v == btn_feedback) {
            AppUtils.startActivity(this, new Intent(activity, FeedbackActivity.class), false);
        } else if (v == btn_about) {
            AppUtils.startActivity(this, new Intent(activity, AboutActivity.class), false);
        } else if (v == btn_account) {
        } else if (v == btn_logout) {
            // Uses the same preference keys as the logout in MyInfoActiviy, but returns result
            // code 2.
            DBSharedPreferences.getPreferences().saveResultBoolean("is_login", false);
            DBSharedPreferences.getPreferences().saveResultString("token", "");
            setResult(2);
            AppUtils.finishActivity(activity);
        }
    }


    private void getUserInfo() {
        // The "settings_user" key passed here is the channel that httpback observes.
        HLLHttpUtils.userInfo(TAG, "settings_user", new IRequest() {
            @Override
            public void onRequestStart() {

            }

            @Override
            public void onRequestEnd() {

            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with markPageAlive in onCreate, using the same TAG.
        RestCreator.markPageDestroy(TAG);
    }
}
