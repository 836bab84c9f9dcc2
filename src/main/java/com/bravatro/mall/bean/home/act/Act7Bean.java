/*
 * Extends ActTopBean with a banner, a cate list of CateGoodsBean and one CateChildBean under
 * down_cate.
 */
package com.bravatro.mall.bean.home.act;

import com.bravatro.mall.bean.BannerBean;

import java.io.Serializable;
import java.util.List;

public class Act7Bean extends ActTopBean implements Serializable {
    private BannerBean banner;
    private List<CateGoodsBean> cate;
    /**
     * CateChildBean extends CateBean with a child_cate list, so down_cate carries its own CateBean
     * fields plus a list of child entries.
     */
    private CateChildBean down_cate;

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

    public CateChildBean getDown_cate() {
        return down_cate;
    }

    public void setDown_cate(CateChildBean down_cate) {
        this.down_cate = down_cate;
    }
}
