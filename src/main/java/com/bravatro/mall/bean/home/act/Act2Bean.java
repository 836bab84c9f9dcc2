/*
 * Extends ActTopBean with two GoodsBean lists, banner and recome.
 */
package com.bravatro.mall.bean.home.act;

import java.io.Serializable;
import java.util.List;

public class Act2Bean extends ActTopBean implements Serializable {
    /**
     * Here banner holds GoodsBean items, not the BannerBean that the other act beans' banner
     * fields use.
     */
    private List<GoodsBean> banner;
    private List<GoodsBean> recome;

    public List<GoodsBean> getBanner() {
        return banner;
    }

    public void setBanner(List<GoodsBean> banner) {
        this.banner = banner;
    }

    public List<GoodsBean> getRecome() {
        return recome;
    }

    public void setRecome(List<GoodsBean> recome) {
        this.recome = recome;
    }
}
