/*
 * Extends ActTopBean with a list of banners, two single banners named second and third, and a
 * category list. The first is a list while the other two are single records, so code that reads
 * them must treat them differently.
 */
package com.bravatro.mall.bean.home.act;

import com.bravatro.mall.bean.BannerBean;

import java.io.Serializable;
import java.util.List;

public class Act4Bean extends ActTopBean implements Serializable {
    /**
     * This is null until setBanner is called, and the setter stores the caller's list itself.
     */
    private List<BannerBean> banner;
    private BannerBean second_banner;
    private BannerBean third_banner;
    private List<CateBean> cate;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public BannerBean getSecond_banner() {
        return second_banner;
    }

    public void setSecond_banner(BannerBean second_banner) {
        this.second_banner = second_banner;
    }

    public BannerBean getThird_banner() {
        return third_banner;
    }

    public void setThird_banner(BannerBean third_banner) {
        this.third_banner = third_banner;
    }

    public List<CateBean> getCate() {
        return cate;
    }

    public void setCate(List<CateBean> cate) {
        this.cate = cate;
    }
}
