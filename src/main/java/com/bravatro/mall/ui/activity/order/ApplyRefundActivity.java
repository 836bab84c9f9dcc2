/*
 * Lets the user request a refund for one order line and submit it with an optional description and
 * photos. Order id, line id, goods name, image and spec list come from the launching Intent and
 * fill the goods header. getData asks for refund data, and the result is read by an observer on
 * the LiveEventBus key "/api/order/refund_data", which fills the amount and the reason choices.
 * The IRequest callbacks only show and hide the progress dialog. On submit, picked images are
 * uploaded one after another, and their returned urls go into refund, whose success observer
 * broadcasts three refresh events and closes the screen.
 */
package com.bravatro.mall.ui.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.bravatro.mall.bean.order.OrderGoodsSpecBean;
import com.bravatro.mall.bean.order.RefundDataBean;
import com.bravatro.mall.bean.order.RefundReasonBean;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestClient;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseDataResponse;
import com.bravatro.mall.ui.activity.ImagePagerActivity;
import com.bravatro.mall.ui.adapter.AddImgsAdapter;
import com.bravatro.mall.utils.AppUtils;
import com.bravatro.mall.utils.GlideUtils;
import com.bravatro.mall.utils.MyToast;
import com.bravatro.mall.utils.ScreenUtils;
import com.bravatro.mall.utils.glide.GlideEngine;
import com.bravatro.mall.weight.ProgressDialog;
import com.bravatro.mall.weight.wheelview.SelectDefineDialog;
import com.bravatro.mall.weight.wheelview.SelectDefineInterface;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ApplyRefundActivity extends FragmentActivity {
    /**
     * Passed as the tag on every request this screen makes, and given to markPageAlive and
     * markPageDestroy.
     */
    private static final String TAG = ApplyRefundActivity.class.getName();
    @BindView(R.id.layout_top)
    LinearLayout layout_top;
    @BindView(R.id.tv_goods_status)
    TextView tv_goods_status;
    @BindView(R.id.tv_cause)
    TextView tv_cause;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.et_desc)
    EditText et_desc;
    @BindView(R.id.rv_imgs)
    RecyclerView rv_imgs;
    @BindView(R.id.iv_goods_img)
    ImageView iv_goods_img;
    @BindView(R.id.tv_goods_name)
    TextView tv_goods_name;
    @BindView(R.id.tv_goods_spec)
    TextView tv_goods_spec;

    private Activity activity;
    private ProgressDialog progressDialog;
    private String orderId;
    private String detailsId;
    /**
     * Stays null until a reason is picked in the cause dialog; submit refuses to proceed while it
     * is empty.
     */
    private String refund_reason_id;
    private List<OrderGoodsSpecBean> spec_value = new ArrayList<>();
    private List<RefundReasonBean> reasonBeans = new ArrayList<>();
    private String goodsName, goodsImg;
    /**
     * Parallel to reasonBeans: reasons[i] is the label of reasonBeans.get(i), so a position chosen
     * in the dialog maps straight back to a reason id.
     */
    private String[] reasons;
    private AddImgsAdapter imgsAdapter;
    /**
     * Local file paths of picked images, shown by imgsAdapter and read by upload in this order.
     */
    private List<String> imgs = new ArrayList<>();
    /**
     * Server urls returned by upload, joined with commas by refund.
     */
    private List<String> uploadImgs = new ArrayList<>();
    private String[] goods_status = {"未收到货", "已收到货"};
    /**
     * Starts at 1, so a refund submitted without opening the goods-status dialog sends 1, the
     * position of the second label in goods_status.
     */
    private int is_receive = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_refund);
        activity = this;
        ButterKnife.bind(this);
        MyApplication.addActivities(activity);
        ImmersionBar.with(activity)
                .fullScreen(false)
                .fitsSystemWindows(false)
                .keyboardEnable(true)
                .navigationBarWithKitkatEnable(false)
                .init();
        // ImmersionBar is set not to fit system windows, so the top bar is padded by the status
        // bar height to keep it from sitting under the status bar.
        layout_top.setPadding(0, ScreenUtils.getStatusBarHeight(activity), 0, 0);
        // Paired with markPageDestroy in onDestroy under the same TAG used for the requests.
        RestCreator.markPageAlive(TAG);
        progressDialog = new ProgressDialog(activity, "", R.style.dialog_progress);

        orderId = getIntent().getStringExtra("id");
        detailsId = getIntent().getStringExtra("details_id");
        goodsName = getIntent().getStringExtra("goodsName");
        goodsImg = getIntent().getStringExtra("goodsImg");
        // The launcher must put a list under "spec": addAll on a missing extra throws a
        // NullPointerException.
        spec_value.addAll((List<OrderGoodsSpecBean>) getIntent().getSerializableExtra("spec"));

        initView();

        // Observers are registered before getData sends its request.
        httpback();

        getData();
    }

    private void httpback() {
        // Each response string is parsed into BaseDataResponse<RefundDataBean>; a null data or
        // order leaves the price text as it was.
        LiveEventBus.get("/api/order/refund_data", String.class).observe(this, res -> {
            TypeReference<BaseDataResponse<RefundDataBean>> typeReference = new TypeReference<BaseDataResponse<RefundDataBean>>() {
            };
            BaseDataResponse<RefundDataBean> baseDataResponse = JSON.parseObject(res, typeReference);
            if (baseDataResponse.getData() != null) {
                RefundDataBean data = baseDataResponse.getData();
                if (data.getOrder() != null) {
                    // An empty refund amount still shows the label and currency sign, with no
                    // number after them.
                    tv_price.setText(!TextUtils.isEmpty(data.getOrder().getReal_refund_money()) ? "退款金额：¥" + data.getOrder().getReal_refund_money() : "退款金额：¥");
                }
                if (data.getReason() != null) {
                    // Entries are appended, and reasons is rebuilt from the whole list, so both
                    // stay the same length.
                    reasonBeans.addAll(data.getReason());
                    reasons = new String[reasonBeans.size()];
                    for (int i = 0; i < reasonBeans.size(); i++) {
                        RefundReasonBean item = reasonBeans.get(i);
                        if (item != null) {
                            // Null reasons and reasons with empty content become "", so the dialog
                            // array never holds null.
                            reasons[i] = !TextUtils.isEmpty(item.getContent()) ? item.getContent() : "";
                        } else {
                            reasons[i] = "";
                        }
                    }
                }
            }


        });
        LiveEventBus.get("/api/order/refund", String.class).observe(this, res -> {
            MyToast.showCenterShort(activity, "提交成功");

            // Posting an empty string on these three keys tells other screens to reload before
            // this one closes.
            LiveEventBus.get("order_details_refresh").post("");
            LiveEventBus.get("order_list_refresh").post("");
            LiveEventBus.get("mine_refresh").post("");
            AppUtils.finishActivity(activity);
        });

    }

    private void initView() {
        GlideUtils.glideLoad(activity, goodsImg, iv_goods_img);
        tv_goods_name.setText(TextUtils.isEmpty(goodsName) ? "" : goodsName);
        String specStr = "";
        // Joins spec values with ";"; for values "Red" and "XL" the text becomes "Red;XL" after
        // the label. Because the check is on the accumulated string, an empty first value is
        // skipped and the next value starts the text.
        for (int i = 0; i < spec_value.size(); i++) {
            if (TextUtils.isEmpty(specStr)) {
                specStr = spec_value.get(i).getSpec_value();
            } else {
                specStr += ";" + spec_value.get(i).getSpec_value();
            }
        }
        tv_goods_spec.setText("规格：" + specStr);

        rv_imgs.setLayoutManager(new GridLayoutManager(activity, 3));
        rv_imgs.setNestedScrollingEnabled(false);
        // The first listener opens ImagePagerActivity with the whole path list and the tapped
        // position, the second opens the picker, and the third removes the path at pos and redraws
        // the grid.
        imgsAdapter = new AddImgsAdapter(activity, imgs, (view, pos) -> {
            AppUtils.startActivity(activity, new Intent(activity, ImagePagerActivity.class)
                    .putExtra("image_urls", (Serializable) imgs)
                    .putExtra("image_index", pos), false);

        }, (view, pos) -> {
            selectPic();

        }, (view, pos) -> {
            imgs.remove(pos);
            imgsAdapter.notifyDataSetChanged();

        });
        rv_imgs.setAdapter(imgsAdapter);
    }

    @OnClick({R.id.btn_back, R.id.btn_submit, R.id.layout_goods_status, R.id.layout_cause})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                AppUtils.finishActivity(activity);
                break;
            case R.id.btn_submit:
                // A reason is the only required choice; goods status falls back to the default
                // is_receive.
                if (TextUtils.isEmpty(refund_reason_id)) {
                    MyToast.showCenterShort(activity, "请选择退款原因");
                    return;
                }
                if (imgs.size() > 0) {
                    // Old urls are dropped so that only this round's uploads are sent; refund is
                    // then called from the success of the last upload.
                    uploadImgs.clear();
                    upload(0);
                } else {
                    refund();
                }
                break;
            case R.id.layout_goods_status:
                new SelectDefineDialog(activity, (select_id, select_name) -> {
                    tv_goods_status.setText(select_name);
                    // select_id is stored as is_receive, so the value sent is the chosen position
                    // in goods_status.
                    is_receive = select_id;

                }, goods_status).showDialog();
                break;
            case R.id.layout_cause:
                // Before refund_data has arrived there are no reasons, and tapping the cause row
                // does nothing.
                if (reasonBeans.size() == 0) {
                    return;
                }
                if (reasons == null) {
                    return;
                }
                if (reasons.length == 0) {
                    return;
                }
                new SelectDefineDialog(activity, new SelectDefineInterface() {

                    @Override
                    public void selectedResult(int select_id, String select_name) {
                        tv_cause.setText(select_name);
                        // Uses the dialog position as an index into reasonBeans, which relies on
                        // reasons being built in the same order.
                        refund_reason_id = reasonBeans.get(select_id).getId();
                    }
                }, reasons).showDialog();
                break;
        }
    }

    private void refund() {
        String imgstr = "";
        // Joins urls with commas, for example "a" and "b" give "a,b". An empty first url is
        // skipped in the same way as in the spec join, so "" and "b" give "b".
        for (int i = 0; i < uploadImgs.size(); i++) {
            if (TextUtils.isEmpty(imgstr)) {
                imgstr = uploadImgs.get(i);
            } else {
                imgstr += "," + uploadImgs.get(i);
            }

        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("order_detail_id", detailsId);
        params.put("refund_reason_id", refund_reason_id);
        params.put("is_receive", is_receive);
        params.put("imgs", imgstr);
        // The description is sent as typed and may be empty.
        params.put("explain", et_desc.getText().toString());

        HLLHttpUtils.orderRefundAdd(TAG, params, new IRequest() {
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

    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", orderId);
        params.put("order_detail_id", detailsId);

        HLLHttpUtils.orderRefundData(TAG, params, new IRequest() {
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
     * Uploads imgs.get(i) and, on success, moves on to i + 1, so files go up strictly in order.
     * With three images the chain is upload(0), upload(1), upload(2), and then refund() once i
     * equals size - 1. A response with null data adds no url but still continues the chain. The
     * error and failure handlers do nothing, so the chain stops there and no refund is sent.
     */
    private void upload(int i) {
        RestClient.builder()
                .file(new File(imgs.get(i)))
                .url("api/upload/index")
                .tag(TAG)
                .success(response -> {
                    TypeReference<BaseDataResponse<UploadImgBean>> typeReference = new TypeReference<BaseDataResponse<UploadImgBean>>() {
                    };
                    BaseDataResponse<UploadImgBean> result = JSON.parseObject(response, typeReference);
                    if (result.getData() != null) {
                        UploadImgBean item = result.getData();
                        uploadImgs.add(TextUtils.isEmpty(item.getUrl()) ? "" : item.getUrl());
                    }
                    if (i == imgs.size() - 1) {
                        refund();
                    } else {
                        upload(i + 1);
                    }

                })
                .error((code, msg) -> {

                })
                .failure(() -> {
                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        // Each upload in the chain shows the dialog and dismisses it again when
                        // that request ends.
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

    //选择图片
    private void selectPic() {
        // Single image per pick, compressed, camera allowed. The request code must match the case
        // in onActivityResult.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .imageSpanCount(3)// 每行显示个数
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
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
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the picker request is handled; any other result code or
        // request code is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia item : selectList) {
                        // The compressed file is preferred because the picker is opened with
                        // compress(true); otherwise the original path is used.
                        if (item.isCompressed()) {
                            imgs.add(item.getCompressPath());
                        } else {
                            imgs.add(item.getPath());
                        }
                        imgsAdapter.notifyDataSetChanged();
                    }
                    break;

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the page mark set in onCreate, using the same TAG as the requests.
        RestCreator.markPageDestroy(TAG);
    }
}
