/*
 * Screen for changing the phone number. It only supplies its layout; initView adds nothing to the
 * views.
 */
package com.bravatro.mall.ui.activity.mine;

import android.os.Bundle;

import com.bravatro.mall.R;
import com.bravatro.mall.base.IBase.BaseFastActivity;

public class UpdatePhoneActivity extends BaseFastActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_update_phone;
    }

}
