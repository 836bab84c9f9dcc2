/*
 * Extends the ActTopBean name and background fields with one banner record, and is serializable
 * like its parent.
 */
package com.bravatro.mall.bean.home.act;

import com.bravatro.mall.bean.BannerBean;

import java.io.Serializable;

public class Act14Bean extends ActTopBean implements Serializable {
    private BannerBean banner;

    public BannerBean getBanner() {
        return banner;
    }

    public void setBanner(BannerBean banner) {
        this.banner = banner;
    }
}
