/*
 * Extends ActTopBean with a banner, one CounponBean under privilege, and a recomand list of
 * GoodsBean.
 */
package com.bravatro.mall.bean.home.act;

import com.bravatro.mall.bean.BannerBean;
import com.bravatro.mall.bean.home.CounponBean;

import java.io.Serializable;
import java.util.List;

public class Act13Bean extends ActTopBean implements Serializable {
    private BannerBean banner;
    /**
     * A single coupon here, whereas Act6Bean's privilege field is a list of CounponBean, so code
     * reading both must handle the two shapes.
     */
    private CounponBean privilege;
    private List<GoodsBean> recomand;

    public CounponBean getPrivilege() {
        return privilege;
    }

    public void setPrivilege(CounponBean privilege) {
        this.privilege = privilege;
    }

    public BannerBean getBanner() {
        return banner;
    }

    public void setBanner(BannerBean banner) {
        this.banner = banner;
    }

    public List<GoodsBean> getRecomand() {
        return recomand;
    }

    public void setRecomand(List<GoodsBean> recomand) {
        this.recomand = recomand;
    }
}
