/*
 * Extends GoodsBean with goods_id, so it carries both the inherited id and goods_id; this class
 * keeps the two independent.
 */
package com.bravatro.mall.bean.mine;

import com.bravatro.mall.bean.home.act.GoodsBean;

import java.io.Serializable;

public class HistoryGoodsBean extends GoodsBean implements Serializable {
    private String goods_id;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }
}
