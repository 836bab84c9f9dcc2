/*
 * Extends ActTopBean with three lists: banners, GoodsBean items under recome, and categories;
 * CateListBean is not imported, so it comes from this package and is a separate type from
 * same-named classes elsewhere.
 */
package com.bravatro.mall.bean.home.act10;

import com.bravatro.mall.bean.BannerBean;
import com.bravatro.mall.bean.home.act.ActTopBean;
import com.bravatro.mall.bean.home.act.GoodsBean;

import java.io.Serializable;
import java.util.List;

/**
 * 首页分类活动10实体类
 */

public class Act10Bean extends ActTopBean implements Serializable {

    private List<BannerBean> banner;
    private List<GoodsBean> recome;
    private List<CateListBean> cate;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this bean.
     */
    public List<GoodsBean> getRecome() {
        return recome;
    }

    public void setRecome(List<GoodsBean> recome) {
        this.recome = recome;
    }

    public List<CateListBean> getCate() {
        return cate;
    }

    public void setCate(List<CateListBean> cate) {
        this.cate = cate;
    }
}
