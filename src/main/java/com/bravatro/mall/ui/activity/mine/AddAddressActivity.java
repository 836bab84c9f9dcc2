/*
 * A form for creating or editing a shipping address, chosen by the "type" intent extra: 0 creates,
 * and 1 edits a serialized AddressBean whose fields prefill the form. On create it requests the
 * region list, and the JSON reply fills provinceBeans for the region picker. The picker writes the
 * combined region name into tv_city and records the chosen province's id. Save validates fields
 * locally and then sends one request with the form, adding the address id when editing; delete
 * sends only the id. Replies on the save and delete keys both set result code 1 and finish, which
 * the address list screen uses to reload.
 */
package com.bravatro.mall.ui.activity.mine;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import com.bravatro.mall.bean.mine.AddressBean;
import com.bravatro.mall.bean.mine.ProvinceBean;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseListResponse;
import com.bravatro.mall.utils.AppUtils;
import com.bravatro.mall.utils.MyToast;
import com.bravatro.mall.weight.ProgressDialog;
import com.bravatro.mall.weight.wheelview.SelectAddressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddAddressActivity extends BaseTitleActivity {

    private static final String TAG = AddAddressActivity.class.getCanonicalName();

    private Activity activity;
    private ProgressDialog progressDialog;

    /**
     * Set only in edit mode (type 1); in create mode it stays null, which is why delete returns
     * early on null.
     */
    private AddressBean addressBean;

    /**
     * Filled by the region reply; while it is still empty, tapping the region row does nothing.
     */
    private List<ProvinceBean> provinceBeans = new ArrayList<>();

    /**
     * 0 is create and 1 is edit. Any other value skips both branches: no title, no prefilled
     * fields, and save sends no id.
     */
    private int type;

    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_mobile)
    EditText et_mobile;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.layout_city)
    LinearLayout layout_city;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.btn_save)
    Button btn_save;
    @BindView(R.id.btn_del)
    TextView btn_del;
    @BindView(R.id.btn_default)
    ImageView btn_default;

    /**
     * Sent as "1" or "0" on save; it starts true, so a new address is saved as default unless the
     * user toggles it.
     */
    private boolean is_default = true;//是否默认地址
    /**
     * Comes either from the edited address or from the picker's province choice, and is sent
     * unchanged on save.
     */
    private String province_id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        activity = this;
        RestCreator.markPageAlive(TAG);
        progressDialog = new ProgressDialog(activity);
        setIBtnLeft(R.mipmap.ic_back2);

        // Missing extra defaults to 0, the create mode.
        type = getIntent().getIntExtra("type", 0);

        if (type == 0) {
            setOnTitle("新增地址");
            btn_del.setVisibility(View.GONE);
        } else if (type == 1) {
            setOnTitle("编辑地址");
            addressBean = (AddressBean) getIntent().getSerializableExtra("address");
            btn_del.setVisibility(View.VISIBLE);
            et_name.setText(TextUtils.isEmpty(addressBean.getName()) ? "" : addressBean.getName());
            province_id = TextUtils.isEmpty(addressBean.getProvince_id()) ? "" : addressBean.getProvince_id();
            // The local string shadows the field. Only the exact text "1" counts as default, so
            // "", "0" or any other value map to false.
            String is_default = TextUtils.isEmpty(addressBean.getIs_default()) ? "" : addressBean.getIs_default();
            if (is_default.equals("1")) {
                this.is_default = true;
            } else {
                this.is_default = false;
            }
            if (this.is_default) {
                btn_default.setImageResource(R.mipmap.icon_choose3_sel);
            } else {
                btn_default.setImageResource(R.mipmap.icon_choose3);
            }
            et_address.setText(TextUtils.isEmpty(addressBean.getDetail()) ? "" : addressBean.getDetail());
            tv_city.setText(TextUtils.isEmpty(addressBean.getWhole_area()) ? "" : addressBean.getWhole_area());
            et_mobile.setText(TextUtils.isEmpty(addressBean.getPhone()) ? "" : addressBean.getPhone());


        }


        // A single onClick serves all four views and tells them apart by comparing view identity.
        layout_city.setOnClickListener(this);
        btn_save.setOnClickListener(this);
        btn_del.setOnClickListener(this);
        btn_default.setOnClickListener(this);

        getCity();

        httpBack();
    }


    private void httpBack() {
        // A region reply with data replaces the list wholesale; a reply with null data leaves the
        // previous list in place.
        LiveEventBus.get("api/index/getPlace", String.class).observe(this, s -> {

            BaseListResponse<ProvinceBean> response = JSON.parseObject(s, new TypeReference<BaseListResponse<ProvinceBean>>() {});
            if (response.getData() != null) {
                provinceBeans.clear();
                provinceBeans.addAll(response.getData());
            }
        });

        // No parsing is done here: any message on this key counts as a successful save, sets
        // result 1 and closes the form.
        LiveEventBus.get("api/user/add_address", String.class).observe(this, s -> {
            setResult(1);
            AppUtils.finishActivity(activity);
        });

        // Delete is handled the same way as save, so the list screen reloads after either one.
        LiveEventBus.get("api/user/del_addr", String.class).observe(this, s -> {
            setResult(1);
            AppUtils.finishActivity(activity);
        });


    }


    private void getCity() {
        HLLHttpUtils.getPlace(TAG, new IRequest() {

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
    public void onClick(View v) {
        super.onClick(v);
        if (v == layout_city) {
            if (provinceBeans.size() == 0) {
                return;
            }
            // The picker's callback gives indices and names. The label joins the names with no
            // separator, so "A", "B" and "C" become "ABC". Only the province index is used, to
            // look up provinceBeans' id; no city or area id is kept.
            SelectAddressDialog addressDialog = new SelectAddressDialog(activity, (province, provinceName, city, cityName, area, areaName) -> {
                tv_city.setText(provinceName + cityName + areaName);
                province_id = provinceBeans.get(province).getId();
            }, provinceBeans);
            addressDialog.showDialog();
        } else if (v == btn_del) {
            if (addressBean == null) {
                return;
            }
            HashMap<String, Object> map = new HashMap<>();
            map.put("id", addressBean.getId());
            HLLHttpUtils.delAddress(TAG, map, new IRequest() {
                @Override
                public void onRequestStart() {
                    progressDialog.show();
                }


                @Override
                public void onRequestEnd() {
                    progressDialog.dismiss();
                }
            });
        } else if (v == btn_default) {
            // Toggling only flips the flag and its icon; nothing is sent until save.
            is_default = !is_default;
            if (is_default) {
                btn_default.setImageResource(R.mipmap.icon_choose3_sel);
            } else {
                btn_default.setImageResource(R.mipmap.icon_choose3);
            }
        } else if (v == btn_save) {
            // Checks run in order, and the first failure shows a toast and returns before any
            // request is built.
            if (TextUtils.isEmpty(et_name.getText().toString())) {
                MyToast.showCenterShort(activity, "请输入姓名");
                return;
            }
            if (TextUtils.isEmpty(et_mobile.getText().toString())) {
                MyToast.showCenterShort(activity, "请输入联系手机号");
                return;
            }

            // Only the length is checked, and it must be exactly 11 characters: a 10-digit entry
            // fails here, while 11 non-digit characters would pass.
            if (et_mobile.getText().toString().length() != 11) {
                MyToast.showCenterShort(activity, "请输入正确的联系手机号");
                return;
            }

            if (TextUtils.isEmpty(tv_city.getText().toString())) {
                MyToast.showCenterShort(activity, "请选择地区");
                return;
            }

            if (TextUtils.isEmpty(et_address.getText().toString())) {
                MyToast.showCenterShort(activity, "请输入详细地址");
                return;
            }

            HashMap<String, Object> map = new HashMap<>();
            map.put("name", et_name.getText().toString());
            map.put("phone", et_mobile.getText().toString());
            map.put("province_id", province_id);
            map.put("whole_area", tv_city.getText().toString());
            map.put("detail", et_address.getText().toString());
            map.put("is_default", is_default ? "1" : "0");
            // Adding the id makes the same add_address call update the existing address instead of
            // creating a new one.
            if (type == 1) {
                map.put("id", addressBean.getId());
            }

            HLLHttpUtils.addAddress(TAG, map, new IRequest() {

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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RestCreator.markPageDestroy(TAG);
    }
}
