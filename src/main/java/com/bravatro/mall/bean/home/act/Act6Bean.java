/*
 * Extends ActTopBean with a banner, a list of CounponBean under privilege, and a cate list of
 * CateGoodsBean.
 */
package com.bravatro.mall.bean.home.act;

import com.bravatro.mall.bean.BannerBean;
import com.bravatro.mall.bean.home.CounponBean;

import java.io.Serializable;
import java.util.List;

public class Act6Bean extends ActTopBean implements Serializable {
    private BannerBean banner;
    /**
     * A list here, whereas Act13Bean holds one CounponBean under the same name; since nothing
     * initialises it, readers can meet either null or an empty list.
     */
    private List<CounponBean> privilege;
    private List<CateGoodsBean> cate;

    public List<CounponBean> getPrivilege() {
        return privilege;
    }

    public void setPrivilege(List<CounponBean> privilege) {
        this.privilege = privilege;
    }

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
