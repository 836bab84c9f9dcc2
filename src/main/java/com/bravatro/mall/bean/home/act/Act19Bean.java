/*
 * Extends ActTopBean with a banner, a recome list of GoodsBean and a cate list of CateGoodsBean;
 * Act20Bean declares the same three fields with the same types.
 */
package com.bravatro.mall.bean.home.act;

import com.bravatro.mall.bean.BannerBean;

import java.io.Serializable;
import java.util.List;

public class Act19Bean extends ActTopBean implements Serializable {
    private BannerBean banner;
    /**
     * Holds GoodsBean items, the same element type as Act2Bean's recome list.
     */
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
        this.recome = recome;
    }

    public List<CateGoodsBean> getCate() {
        return cate;
    }

    public void setCate(List<CateGoodsBean> cate) {
        this.cate = cate;
    }
}
