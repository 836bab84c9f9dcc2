/*
 * Screen for changing the nickname. It sets up only a header, with a back image that finishes the
 * activity and a title, over the layout returned by getLayoutResId.
 */
package com.bravatro.mall.ui.activity.mine;

import android.os.Bundle;
import android.view.View;

import com.bravatro.mall.R;
import com.bravatro.mall.base.IBase.BaseFastActivity;
import com.bravatro.mall.cons.Constants;

public class UpdateNickActivity extends BaseFastActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {

        setHeaderImage(Constants.Position.LEFT, R.mipmap.ic_black_back, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setHeaderTitle("修改昵称");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_update_nick;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Makes the status bar transparent, offsets the header view below it and switches the
        // status-bar text to dark.
        mImmersionBar.transparentStatusBar().titleBar(R.id.headerView).statusBarDarkFont(true).init();
    }
}
