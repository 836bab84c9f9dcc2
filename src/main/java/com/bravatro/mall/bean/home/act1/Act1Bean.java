/*
 * Holds a BgBean under country and a list of CateListBean entries; both types come from this same
 * package, and unlike the sibling activity beans this one does not extend ActTopBean.
 */
package com.bravatro.mall.bean.home.act1;

import java.io.Serializable;
import java.util.List;

/**
 * 首页分类活动1实体类
 */

public class Act1Bean implements Serializable {

    private BgBean country;
    private List<CateListBean> cate;

    public BgBean getCountry() {
        return country;
    }

    public void setCountry(BgBean country) {
        this.country = country;
    }

    public List<CateListBean> getCate() {
        return cate;
    }

    public void setCate(List<CateListBean> cate) {
        this.cate = cate;
    }

}
