/*
 * Carries the same three fields as Act19Bean on top of ActTopBean: one BannerBean, a GoodsBean
 * list named recome and a CateGoodsBean list named cate.
 */
package com.bravatro.mall.bean.home.act;

import com.bravatro.mall.bean.BannerBean;

import java.io.Serializable;
import java.util.List;

public class Act20Bean extends ActTopBean implements Serializable {
    private BannerBean banner;
    private List<GoodsBean> recome;
    private List<CateGoodsBean> cate;

    public BannerBean getBanner() {
        return banner;
    }

    public void setBanner(BannerBean banner) {
        this.banner = banner;
    }

    public List<GoodsBean> getRecome() {
        return recome;
    }

    public void setRecome(List<GoodsBean> recome) {
        // Stores the given list itself, so edits the caller makes afterwards show through
        // getRecome.
        this.recome = recome;
    }

    public List<CateGoodsBean> getCate() {
        return cate;
    }

    public void setCate(List<CateGoodsBean> cate) {
        this.cate = cate;
    }
}
