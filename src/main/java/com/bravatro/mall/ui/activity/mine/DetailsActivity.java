/*
 * Shows spending details for one month: a month label that acts as a picker, a total amount and a
 * list of entries. The selected month is kept as a "year-month" string. getDetails clears the
 * list, resets the total to 0.00 and requests that month. The observer registered in httpBack
 * fills in the total and appends entries from the LiveEventBus channel. Tapping the month label
 * opens SelectDateYMDialog, whose callback updates the label and the string and requests again.
 */
package com.bravatro.mall.ui.activity.mine;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.bravatro.mall.R;
import com.bravatro.mall.base.BaseTitleActivity;
import com.bravatro.mall.bean.mine.DetailsBean;
import com.bravatro.mall.bean.mine.MoneyDetailsBean;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseDataResponse;
import com.bravatro.mall.ui.adapter.mine.DetailsAdapter;
import com.bravatro.mall.weight.ProgressDialog;
import com.bravatro.mall.weight.wheelview.SelectDateYMDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class DetailsActivity extends BaseTitleActivity {

    private static final String TAG = "com.bravatro.mall.ui.activity.mine.DetailsActivity";
    @BindView(R.id.rv)
    RecyclerView recyclerView;

    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.tv_money)
    TextView tv_money;

    private Activity activity;

    private DetailsAdapter detailsAdapter;

    private List<DetailsBean> detailsBeans = new ArrayList<>();

    /**
     * Month key sent to the server, built as year + "-" + month without zero padding; for March it
     * ends in "-3", not "-03".
     */
    private String month;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        activity = this;
        setOnTitle("支出明细");
        setIBtnLeft(R.mipmap.ic_back2);
        RestCreator.markPageAlive(TAG);
        progressDialog = new ProgressDialog(activity, "", R.style.dialog_progress);

        // Calendar.MONTH is zero-based, hence the +1; the local month hides the field, so the
        // field is set through this.month.
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        this.month=year+"-"+month;

        tv_time.setText(year+"年"+month+"月");

        recyclerView.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false));
        detailsAdapter = new DetailsAdapter(activity ,detailsBeans);
        recyclerView.setAdapter(detailsAdapter);
        tv_time.setOnClickListener((v)->{
            // The dialog returns the chosen year and month, and the same unpadded format is
            // rebuilt so later requests match the first one.
            SelectDateYMDialog dialog = new SelectDateYMDialog((year1, month1) -> {
                tv_time.setText(year1 +"年"+month1+"月");
                this.month = year1+"-"+month1;
                getDetails();
            });
            dialog.showDateDialog(activity);
        });

        getDetails();
        httpBack();
    }

    private void httpBack() {
        LiveEventBus.get("api/user/money_details", String.class)
                .observe(this,(result)->{
                    // Parses with DetailsMoneyTypeReference to keep the nested MoneyDetailsBean
                    // type; if data is null, the cleared list and the 0.00 total stay as they are.
                    BaseDataResponse<MoneyDetailsBean> response = JSON.parseObject(result,new DetailsMoneyTypeReference(this));
                    if(null != response.getData()){
                        MoneyDetailsBean bean = response.getData();

                        // A null or empty sum shows "0.00", since TextUtils.isEmpty covers both
                        // cases.
                        tv_money.setText(TextUtils.isEmpty(bean.getSum_price())?"0.00":bean.getSum_price());

                        if(null != bean.getData()){
                            // Appends without clearing, because getDetails already cleared the
                            // list before sending the request.
                            detailsBeans.addAll(bean.getData());
                            detailsAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private void getDetails() {
        // Clearing here rather than in the observer empties the screen at once while the new month
        // loads.
        detailsBeans.clear();
        detailsAdapter.notifyDataSetChanged();
        tv_money.setText("0.00");

        HashMap<String,Object> param = new HashMap<>();
        param.put("month",month);
        HLLHttpUtils.moneyDetails(TAG, param, new IRequest() {
            @Override
            public void onRequestStart() {
                // The progress dialog covers the whole request, from start hook to end hook.
                progressDialog.show();
            }

            @Override
            public void onRequestEnd() {
                progressDialog.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with markPageAlive in onCreate, using the same TAG.
        RestCreator.markPageDestroy(TAG);
    }
}
