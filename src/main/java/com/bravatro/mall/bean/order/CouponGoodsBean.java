/*
 * Carries a goods id, an int num and a String price; an instance is either built empty and filled
 * by setters or built in one step through the three-argument constructor.
 */
package com.bravatro.mall.bean.order;

import java.io.Serializable;

/**
 * 查询可用优惠券时提交的商品（JSON.toJSONString 序列化）
 */
public class CouponGoodsBean implements Serializable {
    private String id;
    /**
     * num is an int, so an unset value is 0, while price stays as text exactly as passed.
     */
    private int num;
    private String price;

    public CouponGoodsBean() {
    }

    public CouponGoodsBean(String id, int num, String price) {
        this.id = id;
        this.num = num;
        this.price = price;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
