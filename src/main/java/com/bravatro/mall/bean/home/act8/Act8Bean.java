/*
 * Extends ActTopBean with a single BannerBean, not a list as in Act10Bean, plus a list of
 * categories whose CateListBean type comes from this package.
 */
package com.bravatro.mall.bean.home.act8;

import com.bravatro.mall.bean.BannerBean;
import com.bravatro.mall.bean.home.act.ActTopBean;

import java.io.Serializable;
import java.util.List;

/**
 * 首页分类活动8实体类
 */

public class Act8Bean extends ActTopBean implements Serializable {

    private BannerBean banner;
    private List<CateListBean> cate;

    /**
     * Returns null until setBanner has been called.
     */
    public BannerBean getBanner() {
        return banner;
    }

    public void setBanner(BannerBean banner) {
        this.banner = banner;
    }

    public List<CateListBean> getCate() {
        return cate;
    }

    public void setCate(List<CateListBean> cate) {
        this.cate = cate;
    }


}
