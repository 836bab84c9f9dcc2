/*
 * Adds nothing to the library's standard player. The two constructors let it be created in code or
 * inflated from layout XML.
 */
package com.bravatro.mall.weight;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JZVideoPlayerStandard;

/**
 * 商品详情的视频播放器（饺子播放器标准界面），布局中按类名使用。
 */
public class MyJZVideoPlayerStandard extends JZVideoPlayerStandard {

    public MyJZVideoPlayerStandard(Context context) {
        super(context);
    }

    public MyJZVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
