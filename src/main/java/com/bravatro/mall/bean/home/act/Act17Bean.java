/*
 * Adds to ActTopBean a single cate list whose elements are CateChildGoodsBean, not the
 * CateGoodsBean of Act5Bean's cate list.
 */
package com.bravatro.mall.bean.home.act;

import java.io.Serializable;
import java.util.List;

public class Act17Bean extends ActTopBean implements Serializable {
    private List<CateChildGoodsBean> cate;

    public List<CateChildGoodsBean> getCate() {
        return cate;
    }

    public void setCate(List<CateChildGoodsBean> cate) {
        this.cate = cate;
    }
}
