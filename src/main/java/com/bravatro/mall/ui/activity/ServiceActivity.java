/*
 * Opens the online service screen with the activity_service layout, a title, a back icon and
 * setThemeBlack(false), using BaseTitleActivity helpers.
 */
package com.bravatro.mall.ui.activity;

import android.os.Bundle;

import com.bravatro.mall.R;
import com.bravatro.mall.base.BaseTitleActivity;

/**
 * 在线客服
 */
public class ServiceActivity extends BaseTitleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service);
        setOnTitle("在线客服");
        setIBtnLeft(R.mipmap.ic_back2);
        setThemeBlack(false);
    }
}
