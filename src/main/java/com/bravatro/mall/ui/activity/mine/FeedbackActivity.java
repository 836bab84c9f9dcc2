/*
 * Collects a feedback text and optional images, then sends them. Picked images are kept as local
 * paths in imgs, and the grid adapter shows them with preview, add and delete actions. Submitting
 * uploads the images one after another and gathers the returned URLs in uploadImgs. After the last
 * one, the URLs are joined with commas and the feedback is posted; with no images it is posted
 * straight away. The observer on "api/user/opinion" shows a toast and closes the page.
 */
package com.bravatro.mall.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.bravatro.mall.MyApplication;
import com.bravatro.mall.R;
import com.bravatro.mall.bean.mine.UploadImgBean;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestClient;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseDataResponse;
import com.bravatro.mall.ui.activity.ImagePagerActivity;
import com.bravatro.mall.ui.adapter.AddImgsAdapter;
import com.bravatro.mall.utils.AppUtils;
import com.bravatro.mall.utils.MyToast;
import com.bravatro.mall.utils.ScreenUtils;
import com.bravatro.mall.utils.glide.GlideEngine;
import com.bravatro.mall.weight.ProgressDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 意见反馈
 */
public class FeedbackActivity extends FragmentActivity {

    private static final String TAG = FeedbackActivity.class.getName();
    private Activity activity;
    private ProgressDialog progressDialog;
    @BindView(R.id.layout_top)
    LinearLayout layout_top;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.rv_imgs)
    RecyclerView rv_imgs;
    /**
     * Local file paths in display order. The adapter was given this same list and is never handed
     * a new one, so every change here must be followed by a notify call.
     */
    private List<String> imgs = new ArrayList<>();
    /**
     * Uploaded URLs, one per upload whose reply had data, in the order of imgs.
     */
    private List<String> uploadImgs = new ArrayList<>();
    private AddImgsAdapter imgsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        activity = this;
        // Binds after setContentView and before any bound field such as layout_top is touched.
        ButterKnife.bind(this);

        MyApplication.addActivities(this);
        ImmersionBar.with(this)
                .fullScreen(false)
                .fitsSystemWindows(false)
                .keyboardEnable(true)
                .navigationBarWithKitkatEnable(false) // 是否可以修改导航栏颜色，默认为true
                .init();
        // With fitsSystemWindows(false) the layout starts under the status bar, so the top bar is
        // padded down by the bar's height.
        layout_top.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        RestCreator.markPageAlive(TAG);
        progressDialog = new ProgressDialog(activity, "", R.style.dialog_progress);

        rv_imgs.setLayoutManager(new GridLayoutManager(activity, 3));
        rv_imgs.setNestedScrollingEnabled(false);
        // The three handlers are preview, add and delete. Preview opens the pager at the tapped
        // position with the full list of local paths. Add opens a single-pick, uncropped,
        // compressed gallery whose result arrives under CHOOSE_REQUEST.
        imgsAdapter = new AddImgsAdapter(activity, imgs, (view, position) -> {
            AppUtils.startActivity(activity,new Intent(activity, ImagePagerActivity.class)
            .putExtra("image_urls", (Serializable) imgs)
            .putExtra("image_index", position),false);
        }, (view, position) -> {
            //开启图片选择
            PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)
                    .imageSpanCount(3)
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .selectionMode(PictureConfig.SINGLE)
                    .previewImage(true)
                    .isCamera(true)
                    .isZoomAnim(true)
                    .enableCrop(false)
                    .compress(true)
                    .synOrAsy(true)
                    .glideOverride(160, 160)
                    .isGif(false)
                    .openClickSound(false)
                    .minimumCompressSize(100)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }, (view, position) -> {
            //删除图片
            imgs.remove(position);
            // Removing shifts every later index down by one, so the whole grid is refreshed rather
            // than one item.
            imgsAdapter.notifyDataSetChanged();
        });
        rv_imgs.setAdapter(imgsAdapter);

        httpBack();
    }

    private void httpBack() {
        // Key of the feedback request. Only the reply's arrival is used, not its body.
        LiveEventBus
                .get("api/user/opinion",String.class)
                .observe(this, json -> {
                    MyToast.showCenterShort(activity,"成功");
                    AppUtils.finishActivity(activity);
                });
    }

    @OnClick({R.id.btn_back, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                AppUtils.finishActivity(activity);
                break;
            case R.id.btn_submit:
                if (TextUtils.isEmpty(et_content.getText().toString())){
                    MyToast.showCenterShort(activity,"请输入问题和意见内容");
                    return;
                }
                // Clears URLs left from an earlier attempt so they are not sent twice, then starts
                // the upload chain at index 0.
                if (imgs.size() > 0){
                    uploadImgs.clear();
                    upload(0);
                }else {
                    submit();
                }

                break;
        }
    }

    //上传图片
    private void upload(int index) {
        // Uploads imgs[index], and the success callback starts the next index, so uploads run
        // strictly in turn. With three images: upload(0), upload(1), upload(2), then submit. The
        // progress dialog is shown and dismissed around each one.
        RestClient.builder()
                .file(new File(imgs.get(index)))
                .url("api/upload/index")
                .tag(TAG)
                .success(json -> {
                    BaseDataResponse<UploadImgBean> response = JSON.parseObject(json, new TypeReference<BaseDataResponse<UploadImgBean>>() {
                    });
                    if (response.getData() != null) {
                        // An empty URL is stored as "".
                        uploadImgs.add(TextUtils.isEmpty(response.getData().getUrl()) ? "" : response.getData().getUrl());
                    }
                    // Reaching the last index hands off to submit.
                    if (index == imgs.size() - 1) {//上传到最后一个了
                        submit();
                    } else {
                        upload(index + 1);
                    }

                })
                .error((code, msg) -> {

                })
                .failure(() -> {

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        progressDialog.show();
                    }

                    @Override
                    public void onRequestEnd() {
                        progressDialog.dismiss();
                    }
                })
                .build().upload();
    }

    private void submit() {
        // Joins uploadImgs with commas, skipping the separator while the result is still empty:
        // ["", "a", "b"] gives "a,b", while ["a", "", "b"] gives "a,,b".
        String str_imgs = "";
        for(int j=0; j < uploadImgs.size(); j++){
            if (TextUtils.isEmpty(str_imgs)){
                str_imgs = uploadImgs.get(j);
            }else {
                str_imgs = str_imgs +","+ uploadImgs.get(j);
            }
        }
        // imgs is sent as one string, which is empty when there were no images.
        HashMap<String, Object> pramas = new HashMap<>();
        pramas.put("content",et_content.getText().toString());
        pramas.put("imgs",str_imgs);
        HLLHttpUtils.feedback(TAG, pramas, new IRequest() {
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    for (LocalMedia localMedia : PictureSelector.obtainMultipleResult(data)) {
                        // Prefers the compressed file when compression produced one.
                        if (localMedia.isCompressed()) {
                            imgs.add(localMedia.getCompressPath());
                        } else {
                            imgs.add(localMedia.getPath());
                        }
                        // Refreshes the grid after each added path.
                        imgsAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RestCreator.markPageDestroy(TAG);
    }
}
