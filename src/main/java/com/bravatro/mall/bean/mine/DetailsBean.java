/*
 * Holds an order_no, a pay_price and a cre_time, all as strings, so callers must parse the amount
 * and the time before any arithmetic or date comparison.
 */
package com.bravatro.mall.bean.mine;

import java.io.Serializable;

public class DetailsBean implements Serializable {
    private String order_no;
    private String pay_price;
    private String cre_time;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getPay_price() {
        return pay_price;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }

    public String getCre_time() {
        return cre_time;
    }

    public void setCre_time(String cre_time) {
        this.cre_time = cre_time;
    }
}
