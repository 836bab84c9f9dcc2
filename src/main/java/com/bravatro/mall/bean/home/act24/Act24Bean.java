/*
 * Extends ActTopBean with one BannerBean field, which its setter stores and its getter returns as
 * given.
 */
package com.bravatro.mall.bean.home.act24;

import com.bravatro.mall.bean.BannerBean;
import com.bravatro.mall.bean.home.act.ActTopBean;

import java.io.Serializable;

public class Act24Bean extends ActTopBean implements Serializable {
    private BannerBean banner;

    public BannerBean getBanner() {
        return banner;
    }

    public void setBanner(BannerBean banner) {
        this.banner = banner;
    }
}
