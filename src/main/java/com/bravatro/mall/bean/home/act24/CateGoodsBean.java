/*
 * Adds sales_sum to act.CateGoodsBean; the superclass is written with its full name because both
 * classes share the simple name CateGoodsBean.
 */
package com.bravatro.mall.bean.home.act24;

import java.io.Serializable;

public class CateGoodsBean extends com.bravatro.mall.bean.home.act.CateGoodsBean implements Serializable {
    private String sales_sum;

    public String getSales_sum() {
        return sales_sum;
    }

    public void setSales_sum(String sales_sum) {
        this.sales_sum = sales_sum;
    }
}
