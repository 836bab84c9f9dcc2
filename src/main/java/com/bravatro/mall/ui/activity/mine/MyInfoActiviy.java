/*
 * Shows the signed-in user's profile and lets them change the avatar and birthday. onCreate reads
 * a UserInfo from the starting intent and fills each row, and every row's click goes to onClick. A
 * chosen birthday goes through setInfo, which posts it and updates the label only on success. A
 * picked avatar is uploaded in onActivityResult under the "myinfo_upload" key, and httpback
 * observes that same key. Logout clears the stored login flag and token, returns result code 4 and
 * finishes; the page is marked alive under TAG in onCreate and marked destroyed in onDestroy.
 */
package com.bravatro.mall.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.bravatro.mall.R;
import com.bravatro.mall.base.BaseTitleActivity;
import com.bravatro.mall.bean.mine.UploadImgBean;
import com.bravatro.mall.db.DBSharedPreferences;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestClient;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseDataResponse;
import com.bravatro.mall.ui.activity.mine.bean.UserInfo;
import com.bravatro.mall.utils.AppUtils;
import com.bravatro.mall.utils.GlideUtils;
import com.bravatro.mall.utils.glide.GlideEngine;
import com.bravatro.mall.weight.ProgressDialog;
import com.bravatro.mall.weight.wheelview.SelectDateDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.HashMap;
import java.util.List;

//资料修改
public class MyInfoActiviy extends BaseTitleActivity {
    /**
     * The full class name; it is passed to RestCreator.markPageAlive, markPageDestroy and
     * HLLHttpUtils.uploadFile, so requests are tied to this page.
     */
    private static final String TAG = MyInfoActiviy.class.getName();

    /**
     * These fields are assigned directly by MyInfoActiviy_ViewBinding, so they must stay
     * non-private and keep these names and types.
     */
    @BindView(R.id.tv_update_pwd)
    TextView tv_update_pwd;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.layout_head)
    RelativeLayout layout_head;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.layout_nickname)
    RelativeLayout layout_nickname;
    @BindView(R.id.layout_birthday)
    RelativeLayout layout_birthday;
    @BindView(R.id.tv_birthday)
    TextView tv_birthday;
    @BindView(R.id.layout_wechat)
    RelativeLayout layout_wechat;
    @BindView(R.id.tv_wechat)
    TextView tv_wechat;
    @BindView(R.id.layout_mobile)
    RelativeLayout layout_mobile;
    @BindView(R.id.tv_mobile)
    TextView tv_mobile;
    @BindView(R.id.btn_logout)
    Button btn_logout;

    private Activity activity;

    private ProgressDialog progressDialog;

    /**
     * Profile handed in by the caller; onActivityResult later updates its nickname and phone in
     * place.
     */
    private UserInfo userInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_info);
        activity = this;
        setOnTitle("资料修改");
        setIBtnLeft(R.mipmap.ic_black_back);

        RestCreator.markPageAlive(TAG);

        progressDialog = new ProgressDialog(activity);

        // The starting intent must carry a UserInfo under "user": the lines below read it without
        // a null check.
        userInfo = (UserInfo) getIntent().getSerializableExtra("user");

        GlideUtils.glideLoad(activity, userInfo.getHeader_img(), iv_head);
        // Null or empty values are shown as blank text rather than the word null.
        tv_nickname.setText(TextUtils.isEmpty(userInfo.getNick_name()) ? "" : userInfo.getNick_name());
        tv_birthday.setText(TextUtils.isEmpty(userInfo.getBirth_date()) ? "" : userInfo.getBirth_date());
        tv_mobile.setText(TextUtils.isEmpty(userInfo.getPhone()) ? "" : userInfo.getPhone());
        // With no wx_openid the row reads 未绑定; with an openid but an empty wx_name it is blank;
        // otherwise it shows wx_name.
        tv_wechat.setText(TextUtils.isEmpty(userInfo.getWx_openid()) ? "未绑定" : (TextUtils.isEmpty(userInfo.getWx_name()) ? "" : userInfo.getWx_name()));

        // All rows share this activity as their listener, and onClick tells them apart by view
        // identity.
        tv_update_pwd.setOnClickListener(this);
        layout_head.setOnClickListener(this);
        layout_nickname.setOnClickListener(this);
        layout_birthday.setOnClickListener(this);
        layout_wechat.setOnClickListener(this);
        layout_mobile.setOnClickListener(this);
        btn_logout.setOnClickListener(this);


        // The observer is bound to this activity's lifecycle, so it stops when the page is
        // destroyed.
        httpback();

    }

    /*http返回数据处理*/
    private void httpback() {
        // Listens on the key that onActivityResult passes to uploadFile, and parses the raw JSON
        // string into BaseDataResponse<UploadImgBean>.
        LiveEventBus.get("myinfo_upload", String.class).observe(this, result -> {
            BaseDataResponse<UploadImgBean> baseDataResponse = JSON.parseObject(result, new TypeReference<BaseDataResponse<UploadImgBean>>() {
            });
            baseDataResponse.getData();
        });
    }


    @Override
    public void onClick(View v) {
        // The base class sees the click first; the branches below compare the view reference
        // against each bound field.
        super.onClick(v);
        if (v == tv_update_pwd) {
        } else if (v == layout_nickname) {
            if (userInfo == null) return;
        } else if (v == layout_birthday) {
            // The dialog's callback passes the picked date string to setInfo with index 3, the
            // birthday case.
            SelectDateDialog selectDateDialog = new SelectDateDialog(date -> {
                setInfo(3, date);
            });
            selectDateDialog.showDateDialog(activity);
        } else if (v == layout_wechat) {
        } else if (v == btn_logout) {
            // Clears both stored keys, then sets the result before finishing so that code 4
            // reaches the caller.
            DBSharedPreferences.getPreferences().saveResultBoolean("is_login", false);
            DBSharedPreferences.getPreferences().saveResultString("token", "");
            setResult(4);
            AppUtils.finishActivity(activity);
        } else if (v == layout_mobile) {
        } else if (v == layout_head) {
            // The request code must match the check in onActivityResult. Cropping is on at a 1:1
            // ratio, so the chosen image is later read from its cut path.
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .theme(R.style.picture_default_style)//主题样式设置
                    .imageSpanCount(3)
                    .loadImageEngine(GlideEngine.createGlideEngine())//图片加载引擎 需要 implements ImageEngine接口
                    .selectionMode(1)//单选或多选
                    .previewImage(true)
                    .isCamera(true)
                    .isZoomAnim(true)
                    .enableCrop(true)//是否裁剪
                    .compress(true)//是否压缩
                    .synOrAsy(true)//同步true或异步false 压缩
                    .glideOverride(160, 160)//glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .withAspectRatio(1, 1)//裁剪比例
                    .isGif(false)//是否显示gif图片
                    .freeStyleCropEnabled(true)//裁剪框是否可拖拽 true or false
                    .circleDimmedLayer(false)//是否圆形裁剪
                    .showCropFrame(true)//是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(true)//是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .openClickSound(false)//是否开启点击声音 true or false
                    .minimumCompressSize(100)//小于100kb的图片不压缩
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    }


    /*单个参数的方法*/
    private void setInfo(int index, String value) {
        // Only index 3 adds a parameter (birth_date); any other index posts an empty map.
        HashMap<String, Object> params = new HashMap<String, Object>();
        if (index == 3) {
            params.put("birth_date", value);
        }
        // On success the raw result is rebroadcast on the "api/user/set_user_info" channel and
        // only then is the label changed, so a failed request leaves the old date on screen.
        RestClient.builder()
                .url("api/user/set_user_info")
                .tag("")
                .params(params)
                .success(result -> {
                    LiveEventBus.get("api/user/set_user_info").post(result);
                    if (index == 3) {
                        tv_birthday.setText(value);
                    }
                })
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {

                    }

                    @Override
                    public void onRequestEnd() {

                    }
                }).build().post();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the picker's request is uploaded. Since selection is single, only
        // the first item is used.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK && data != null) {
            // The picker returns a list even in single-selection mode, so it is checked for being
            // empty before index 0 is read.
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            if (images.size() > 0) {
                LocalMedia localMedia = images.get(0);

                // The file comes from the crop output path and is sent with TAG and the
                // "myinfo_upload" key; the progress dialog stays up from request start to request
                // end.
                HLLHttpUtils.uploadFile(TAG, "myinfo_upload", new File(localMedia.getCutPath()), new IRequest() {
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
        }
        // These checks run for any request code: result code 1 carries the new nickname in the
        // "nickname" extra, and code 2 means the new phone number was saved in preferences under
        // "mobile".
        if (resultCode == 1) {//编辑昵称返回
            userInfo.setNick_name(data.getStringExtra("nickname"));
        } else if (resultCode == 2) {//编辑手机号返回
            userInfo.setPhone(DBSharedPreferences.getPreferences().getResultString("mobile", ""));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with markPageAlive in onCreate, using the same TAG.
        RestCreator.markPageDestroy(TAG);
    }
}
