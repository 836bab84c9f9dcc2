/*
 * Adds a layout_type string and a GoodsBean list to CateChildBean; CateListBean in act1, act8 and
 * act10 each extend it without adding anything.
 */
package com.bravatro.mall.bean.home.act;

import java.io.Serializable;
import java.util.List;

public class CateChildGoodsBean extends CateChildBean implements Serializable {
    private String layout_type;
    /**
     * The list is stored and returned by reference, so a caller that changes it changes this bean
     * too.
     */
    private List<GoodsBean> goods;

    public String getLayout_type() {
        return layout_type;
    }

    public void setLayout_type(String layout_type) {
        this.layout_type = layout_type;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }
}
