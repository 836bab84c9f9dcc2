/*
 * Extends ActTopBean with one BannerBean and a CateGoodsBean list under cate, the same shape as
 * Act12Bean and Act15Bean.
 */
package com.bravatro.mall.bean.home.act;

import com.bravatro.mall.bean.BannerBean;

import java.io.Serializable;
import java.util.List;

public class Act5Bean extends ActTopBean implements Serializable {
    private BannerBean banner;
    private List<CateGoodsBean> cate;

    public BannerBean getBanner() {
        return banner;
    }

    public void setBanner(BannerBean banner) {
        this.banner = banner;
    }

    public List<CateGoodsBean> getCate() {
        return cate;
    }

    public void setCate(List<CateGoodsBean> cate) {
        this.cate = cate;
    }
}
