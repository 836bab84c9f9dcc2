/*
 * Shows the goods of one order as editable comment rows, lets the user attach photos to a row, and
 * sends all comments in one request. A photo tap in the adapter stores the row in pickRow and
 * opens the picker. Each picked image is uploaded, and the returned URL is added to that row's
 * picture list. On submit, rows are read back from the adapter, and any row without text blocks
 * the send; the rest are packed into one JSON string. An observer on the comment event key posts
 * refresh events and closes the page.
 */
package com.bravatro.mall.ui.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.bravatro.mall.R;
import com.bravatro.mall.base.BaseTitleActivity;
import com.bravatro.mall.bean.mine.UploadImgBean;
import com.bravatro.mall.bean.order.CommentGoodsBean;
import com.bravatro.mall.bean.order.ReqCommentGoodsBean;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestClient;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseDataResponse;
import com.bravatro.mall.ui.adapter.order.PublicCommentAdapter;
import com.bravatro.mall.utils.AppUtils;
import com.bravatro.mall.utils.LogUtils;
import com.bravatro.mall.utils.MyToast;
import com.bravatro.mall.utils.glide.GlideEngine;
import com.bravatro.mall.weight.ProgressDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 订单评论
 */

public class AddCommentActivity extends BaseTitleActivity {

    /**
     * Used as the request tag for the upload and comment calls, and as the page key passed to
     * markPageAlive and markPageDestroy.
     */
    private static final String TAG = AddCommentActivity.class.getName();
    @BindView(R.id.rv_goods)
    RecyclerView rv_goods;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    private Activity activity;
    private String orderId;
    private PublicCommentAdapter publicCommentAdapter;
    /**
     * Working copy of the rows. It is refilled from the adapter before each read, because the
     * adapter holds the user's edits.
     */
    private List<CommentGoodsBean> goodsBeans = new ArrayList<>();
    /**
     * Index of the row whose photo button was tapped last; each upload result is written into this
     * row.
     */
    private int pickRow;

    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_comment);
        activity = this;
        setOnTitle("评价");
        setIBtnLeft(R.mipmap.ic_back2);
        setThemeBlack(false);
        // Paired with markPageDestroy in onDestroy under the same TAG.
        RestCreator.markPageAlive(TAG);
        progressDialog = new ProgressDialog(activity);
        // The caller must pass the order id as "id" and a serializable list of CommentGoodsBean as
        // "goods". Without that list, addAll receives null and throws.
        orderId = getIntent().getStringExtra("id");
        goodsBeans.addAll((List<CommentGoodsBean>) getIntent().getSerializableExtra("goods"));
        rv_goods.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        rv_goods.setNestedScrollingEnabled(false);
        // The callback ignores its view and which arguments and keeps only the row position before
        // the picker opens.
        publicCommentAdapter = new PublicCommentAdapter(activity, (view, position, which) -> {
            pickRow = position;
            selectPic();
        });
        rv_goods.setAdapter(publicCommentAdapter);
        publicCommentAdapter.setGoodsBeans(goodsBeans);
        btn_submit.setOnClickListener(this);
        httpBack();
    }

    //创建监听
    private void httpBack() {
        //监听评论提交返回
        LiveEventBus.get("/api/order/comment", String.class).observe(this, rsp -> {
            // The body never reads rsp, so any value posted on this key is treated as a successful
            // comment; the observer is bound to this activity's lifecycle.
            MyToast.showCenterShort(activity, "评论成功");
            // Posts an empty string on three refresh keys so their observers can reload, then
            // closes this page.
            LiveEventBus.get("order_details_refresh").post("");
            LiveEventBus.get("order_list_refresh").post("");
            LiveEventBus.get("mine_refresh").post("");
            AppUtils.finishActivity(activity);
        });
    }

    //选择照片
    private void selectPic() {
        // Opens a single-image picker with compression. The request code must match the case in
        // onActivityResult.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .imageSpanCount(3)
                .loadImageEngine(GlideEngine.createGlideEngine()) //使用Glide加载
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
                .forResult(PictureConfig.CHOOSE_REQUEST);    //回调onActivityResult code
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == btn_submit) { //提交
            submit();
        }
    }

    //提交
    private void submit() {
        // Re-reads the rows from the adapter so the typed comments, scores and hide flags are
        // current.
        goodsBeans.clear();
        goodsBeans.addAll(publicCommentAdapter.getGoodsBeans());
        int emptyCommentCount = 0;
        List<ReqCommentGoodsBean> reqCommentGoodsBeans = new ArrayList<>();
        if (goodsBeans.size() > 0) {
            for (int i = 0; i < goodsBeans.size(); i++) {
                // Any row with an empty comment blocks the whole submission. If there are no rows
                // at all, emptyCommentCount stays 0 and an empty list is sent.
                if (TextUtils.isEmpty(goodsBeans.get(i).getComment())) {
                    emptyCommentCount++;
                } else {
                    // Joins the row's picture URLs with commas, so ["u1","u2","u3"] becomes
                    // "u1,u2,u3"; a row with no pictures keeps "".
                    String pics = "";
                    for (int k = 0; k < goodsBeans.get(i).getPics().size(); k++) {
                        if (TextUtils.isEmpty(pics)) {
                            pics = goodsBeans.get(i).getPics().get(k);
                        } else {
                            pics += "," + goodsBeans.get(i).getPics().get(k);
                        }
                    }
                    // The fourth argument is the picture flag: 1 when the joined string is
                    // non-empty, else 0.
                    ReqCommentGoodsBean reqCommentGoodsBean = new ReqCommentGoodsBean(goodsBeans.get(i).getGood_id(), goodsBeans.get(i).getScore(), goodsBeans.get(i).getComment(), !TextUtils.isEmpty(pics) ? 1 : 0, pics, goodsBeans.get(i).getIs_hide());
                    reqCommentGoodsBeans.add(reqCommentGoodsBean);
                }
            }
        }
        // Example: with three rows where one has no text, emptyCommentCount is 1, so only the
        // toast is shown and nothing is sent.
        if (emptyCommentCount > 0) {
            MyToast.showCenterShort(activity, "请完整填写每个商品的评论内容");
        } else {
            progressDialog.show();
            // The button stays disabled until onRequestEnd, which blocks a second submit while the
            // first is in flight.
            btn_submit.setEnabled(false);
            HashMap<String, Object> map = new HashMap<>();
            map.put("order_id", orderId);
            // The list is serialized to one JSON string and sent as a single form field next to
            // the order id.
            map.put("json_string", JSON.toJSONString(reqCommentGoodsBeans));
            // This callback only toggles the dialog and button; the outcome is not handled here.
            HLLHttpUtils.orderComment(TAG, map, new IRequest() {
                @Override
                public void onRequestStart() {
                    progressDialog.show();
                }

                @Override
                public void onRequestEnd() {
                    progressDialog.dismiss();
                    btn_submit.setEnabled(true);
                }
            });
        }
    }

    //上传图片
    private void upload(String path) {
        LogUtils.e("===path==");
        // Sends the file to api/upload/index, tagged with TAG. The error and failure handlers do
        // nothing, so a failed upload leaves the row unchanged.
        RestClient.builder()
                .file(new File(path))
                .url("api/upload/index")
                .tag(TAG)
                .success(responseJson -> {
                    BaseDataResponse<UploadImgBean> rsp = JSON.parseObject(responseJson, new TypeReference<BaseDataResponse<UploadImgBean>>() {
                    });
                    // A response without data adds no URL.
                    if (rsp.getData() != null) {
                        goodsBeans.clear();
                        goodsBeans.addAll(publicCommentAdapter.getGoodsBeans());
                        // The URL goes to whichever row pickRow points at when the upload
                        // completes.
                        CommentGoodsBean commentGoodsBean = goodsBeans.get(pickRow);
                        // The row's picture list is changed in place, so getPics must not return
                        // null. The row is then set back and the whole list is handed to the
                        // adapter to redraw.
                        List<String> strings = commentGoodsBean.getPics();
                        strings.add(rsp.getData().getUrl() + "");
                        commentGoodsBean.setPics(strings);
                        goodsBeans.set(pickRow, commentGoodsBean);
                        publicCommentAdapter.setGoodsBeans(goodsBeans);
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
                .build()
                .upload();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST: {// 选择图片的回调
                    // Each entry in the returned list starts its own upload, and every result goes
                    // to the same pickRow.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        // Uploads the compressed file when compression produced one, otherwise the
                        // original path.
                        if (media.isCompressed()) {
                            upload(media.getCompressPath());
                        } else {
                            upload(media.getPath());
                        }
                    }
                    break;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the page mark under the same TAG used in onCreate.
        RestCreator.markPageDestroy(TAG);
    }
}
