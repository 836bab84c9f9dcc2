/*
 * Extends ActTopBean with three lists: banners, CateGoodsBean entries, and CateBean entries under
 * chile_cate.
 */
package com.bravatro.mall.bean.home.act;

import com.bravatro.mall.bean.BannerBean;

import java.io.Serializable;
import java.util.List;

public class Act16Bean extends ActTopBean implements Serializable {
    /**
     * Unlike most act beans here, banner is a list of BannerBean rather than one object, so
     * readers iterate it instead of reading it directly.
     */
    private List<BannerBean> banner;
    private List<CateGoodsBean> cate;
    private List<CateBean> chile_cate;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public List<CateGoodsBean> getCate() {
        return cate;
    }

    public void setCate(List<CateGoodsBean> cate) {
        this.cate = cate;
    }

    public List<CateBean> getChile_cate() {
        return chile_cate;
    }

    public void setChile_cate(List<CateBean> chile_cate) {
        this.chile_cate = chile_cate;
    }
}
