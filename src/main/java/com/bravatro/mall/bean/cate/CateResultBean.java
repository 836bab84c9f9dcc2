/*
 * A serializable pair of one banner and a list of categories, each read and written through a
 * plain getter and setter.
 */
package com.bravatro.mall.bean.cate;

import com.bravatro.mall.bean.BannerBean;

import java.io.Serializable;
import java.util.List;

public class CateResultBean implements Serializable {
    private BannerBean banner;
    private List<CateBean> cate;

    public BannerBean getBanner() {
        return banner;
    }

    public void setBanner(BannerBean banner) {
        this.banner = banner;
    }

    public List<CateBean> getCate() {
        return cate;
    }

    public void setCate(List<CateBean> cate) {
        this.cate = cate;
    }
}
