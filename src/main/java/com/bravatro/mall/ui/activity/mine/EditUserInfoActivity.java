/*
 * Edits the signed-in user's profile: nickname, member name, sex and header image. onCreate
 * registers three LiveEventBus observers and then requests the profile. The reply on the
 * "edit_user" key fills the form. Tapping 完成 checks both names. If a new image was picked, its
 * cropped file is uploaded first, and the "edit_user_upload" observer stores the returned URL and
 * then calls editUser; otherwise editUser is called directly. The observer keyed
 * "api/user/set_user_info" shows a toast, posts refresh events and closes the page. The fields
 * sex, headUrl and localMedia carry state between these steps, and one progress dialog is shown
 * and dismissed around each request.
 */
package com.bravatro.mall.ui.activity.mine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.bravatro.mall.R;
import com.bravatro.mall.base.BaseTitleActivity;
import com.bravatro.mall.bean.mine.UploadImgBean;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseDataResponse;
import com.bravatro.mall.ui.activity.mine.bean.UserInfo;
import com.bravatro.mall.utils.AppUtils;
import com.bravatro.mall.utils.GlideUtils;
import com.bravatro.mall.utils.MyToast;
import com.bravatro.mall.utils.glide.GlideEngine;
import com.bravatro.mall.weight.ProgressDialog;
import com.bravatro.mall.weight.wheelview.SelectDefineDialog;
import com.bravatro.mall.weight.wheelview.SelectDefineInterface;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * 编辑个人信息
 */
public class EditUserInfoActivity extends BaseTitleActivity{
    /**
     * Holds this activity for use inside the anonymous callback classes, where this would refer to
     * the inner object.
     */
    private Activity activity;
    /**
     * Fully qualified class name, passed as the tag with every request here and to the RestCreator
     * page markers.
     */
    private static final String TAG = EditUserInfoActivity.class.getName();
    private ProgressDialog progressDialog;


    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_member_name)
    EditText et_member_name;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.layout_sex)
    LinearLayout layout_sex;

    /**
     * Last profile received on the "edit_user" key.
     */
    private UserInfo userInfo;
    /**
     * Sex code sent to the server: 1 is shown as 男 and 2 as 女. It stays 1 until a loaded profile
     * or a dialog choice replaces it.
     */
    private int sex = 1;
    /**
     * Header image URL sent as header_img. It comes from the loaded profile and is replaced by the
     * uploaded URL when a new picture was picked.
     */
    private String headUrl;

    /**
     * Picture chosen in the gallery; non-null means 完成 must upload it before saving.
     */
    private LocalMedia localMedia;


    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_user_info);
        activity = this;
        setOnTitleColor("编辑资料","#000000");
        setLeft("取消","#696969");
        setRight("完成","#FF4F00");
        setBg("#F1F1F1");
        setThemeBlack(true);
        // Marks this page by TAG; paired with markPageDestroy in onDestroy.
        RestCreator.markPageAlive(TAG);
        progressDialog = new ProgressDialog(activity, "", R.style.dialog_progress);

        layout_sex.setOnClickListener(this);
        iv_head.setOnClickListener(this);

        // Registers the observers before the profile request starts, so the handler for its key
        // already exists.
        httpback();
        getUserInfo();
    }


    private void httpback() {
        LiveEventBus
                .get("edit_user",String.class)
                .observe(this, json -> {
                    BaseDataResponse<UserInfo> response = JSON.parseObject(json, new TypeReference<BaseDataResponse<UserInfo>>() {
                    });
                    // A null data leaves the form as it was.
                    if (response.getData() != null){
                        userInfo = response.getData();
                        headUrl = userInfo.getHeader_img();
                        GlideUtils.glideLoad(activity,userInfo.getHeader_img(),iv_head);
                        et_name.setText(TextUtils.isEmpty(userInfo.getNick_name()) ? "" : userInfo.getNick_name());
                        et_member_name.setText(!TextUtils.isEmpty(userInfo.getMember_name()) ? userInfo.getMember_name() : "");
                        // A code other than 1 or 2 is kept in sex but leaves the tv_sex text
                        // unchanged.
                        sex = userInfo.getSex();
                        if (sex == 1){
                            tv_sex.setText("男");
                        }else if (sex == 2){
                            tv_sex.setText("女");
                        }
                        // Puts the cursor after the nickname. It must follow setText, since the
                        // length is read from the new text.
                        et_name.setSelection(et_name.getText().toString().length());
                    }
                });
        LiveEventBus
                .get("edit_user_upload",String.class)
                .observe(this, json -> {
                    BaseDataResponse<UploadImgBean> response = JSON.parseObject(json, new TypeReference<BaseDataResponse<UploadImgBean>>() {
                    });
                    if (response.getData() != null){
                        headUrl = response.getData().getUrl();
                        // Saving waits for the upload: editUser runs only once the new URL is in
                        // headUrl. With null data no save is made.
                        editUser();
                    }
                });
        LiveEventBus
                .get("api/user/set_user_info",String.class)
                .observe(this, json -> {
                    MyToast.showCenterShort(activity,"修改成功");
                    // Posts empty events so screens listening on these keys can reload the changed
                    // profile.
                    LiveEventBus
                            .get("mine_refresh")
                            .post("");
                    LiveEventBus
                            .get("settings_refresh")
                            .post("");
                    AppUtils.finishActivity(activity);
                });
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        // The key "edit_user" matches the observer registered in httpback, which handles the
        // reply.
        HLLHttpUtils.userInfo(TAG, "edit_user", new IRequest() {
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

    @Override
    public void onClickRight() {
        super.onClickRight();
        // Both names must be non-empty; the first empty one shows a toast and stops the save.
        if (TextUtils.isEmpty(et_name.getText().toString())){
            MyToast.showCenterShort(activity,"请输入昵称");
            return;
        }
        if (TextUtils.isEmpty(et_member_name.getText().toString())){
            MyToast.showCenterShort(activity,"请输入会员名称");
            return;
        }
        if (localMedia != null) {
            // Uploads the cropped file, since cropping is enabled in selectPictures. The result is
            // handled under "edit_user_upload", which then calls editUser.
            HLLHttpUtils.uploadFile(TAG, "edit_user_upload", new File(localMedia.getCutPath()), new IRequest() {
                @Override
                public void onRequestStart() {
                    progressDialog.show();
                }

                @Override
                public void onRequestEnd() {
                    progressDialog.dismiss();
                }
            });
        }else {
            editUser();
        }

    }

    /**
     * 保存个人信息
     */
    private void editUser() {
        // Sends all four fields every time; header_img is whatever headUrl holds at this point.
        HashMap<String, Object> pramas = new HashMap<>();
        pramas.put("nick_name", et_name.getText().toString());
        pramas.put("member_name", et_member_name.getText().toString());
        pramas.put("sex", sex);
        pramas.put("header_img", headUrl);
        HLLHttpUtils.editUserinfo(TAG, pramas, new IRequest() {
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

    @Override
    public void onClickLeft() {
        super.onClickLeft();
        // Closes without saving, so edits are dropped.
        AppUtils.finishActivity(activity);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view == layout_sex){
            // The dialog index maps to the code by adding one: index 0 (男) gives 1, index 1 (女)
            // gives 2.
            String[] datas = new String[]{"男","女"};
            new SelectDefineDialog(activity, new SelectDefineInterface() {
                @SuppressLint("SetTextI18n")
                @Override
                public void selectedResult(int select, String text) {
                    tv_sex.setText(text);
                    sex = select + 1;
                }
            },datas).showDialog();
        }else if (view == iv_head){
            selectPictures();
        }
    }

    /**
     * 选择图片
     */
    private void selectPictures() {
        // Single-image picker with camera, square crop and compression. The result comes back to
        // onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1) //图片最多数
                .minSelectNum(1)//最小选择数量
                .imageSpanCount(3)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(true)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .withAspectRatio(1, 1)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .openClickSound(false)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves localMedia and the shown image unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList.size() > 0) {
                        // Only the first item is used. The preview shows the local cropped file,
                        // and the upload waits until 完成.
                        localMedia = selectList.get(0);
                        GlideUtils.glideLoad(activity,localMedia.getCutPath(),iv_head);
                    }
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the page mark set in onCreate.
        RestCreator.markPageDestroy(TAG);
    }
}
