/*
 * Adds to ActTopBean a single BannerBean and a CateGoodsBean list, matching Act5Bean and Act12Bean
 * field for field, with plain accessors.
 */
package com.bravatro.mall.bean.home.act;

import com.bravatro.mall.bean.BannerBean;

import java.io.Serializable;
import java.util.List;

public class Act15Bean extends ActTopBean implements Serializable {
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
