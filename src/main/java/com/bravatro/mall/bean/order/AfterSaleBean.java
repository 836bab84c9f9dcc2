/*
 * Describes one refund line: refund_id, the item's img, name, price, num and spec_values, the
 * refund_money and refund_inte amounts, and a refund_status. Amounts stay as strings, while num
 * and refund_status are ints.
 */
package com.bravatro.mall.bean.order;

import java.io.Serializable;

public class AfterSaleBean implements Serializable {
    private String refund_id;
    private String img;
    private String name;
    private String price;
    /**
     * num and refund_status are ints, so a missing value reads 0 instead of null; code that treats
     * 0 as a real status cannot tell it from an unset one.
     */
    private int num;
    private String spec_values;
    /**
     * refund_money and refund_inte are separate strings, and this class does not relate them to
     * price or num.
     */
    private String refund_money;
    private String refund_inte;
    private int refund_status;

    public String getRefund_id() {
        return refund_id;
    }

    public void setRefund_id(String refund_id) {
        this.refund_id = refund_id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getSpec_values() {
        return spec_values;
    }

    public void setSpec_values(String spec_values) {
        this.spec_values = spec_values;
    }

    public String getRefund_money() {
        return refund_money;
    }

    public void setRefund_money(String refund_money) {
        this.refund_money = refund_money;
    }

    public String getRefund_inte() {
        return refund_inte;
    }

    public void setRefund_inte(String refund_inte) {
        this.refund_inte = refund_inte;
    }

    public int getRefund_status() {
        return refund_status;
    }

    public void setRefund_status(int refund_status) {
        this.refund_status = refund_status;
    }
}
