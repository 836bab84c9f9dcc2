/*
 * Two String amounts, sum_price and exp_price, stored independently; this code does not settle
 * whether sum_price already includes exp_price.
 */
package com.bravatro.mall.bean.order;

import java.io.Serializable;

/**
 * 购物车提交订单的价格
 */

public class CarPriceBean implements Serializable {

    private String sum_price;
    private String exp_price;

    public String getSum_price() {
        return sum_price;
    }

    public void setSum_price(String sum_price) {
        this.sum_price = sum_price;
    }

    public String getExp_price() {
        return exp_price;
    }

    public void setExp_price(String exp_price) {
        this.exp_price = exp_price;
    }
}
