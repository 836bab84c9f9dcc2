/*
 * Wraps a single collect_id string, which stays null until setCollect_id is called.
 */
package com.bravatro.mall.bean.goods;

import java.io.Serializable;

public class GoodsCollectBean implements Serializable {
    private String collect_id;

    public String getCollect_id() {
        return collect_id;
    }

    public void setCollect_id(String collect_id) {
        this.collect_id = collect_id;
    }
}
