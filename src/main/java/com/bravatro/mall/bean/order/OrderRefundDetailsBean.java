/*
 * Serializable holder for one refund record: an order number, a reason, two refund amounts, a
 * status code, two time strings and a list of image strings. Every value is set and read only
 * through its accessors, and no method here checks or converts anything. Amounts and times are
 * kept as strings, so any arithmetic or date handling is left to the code that reads them.
 */
package com.bravatro.mall.bean.order;

import java.io.Serializable;
import java.util.List;

public class OrderRefundDetailsBean implements Serializable {
    private String order_no;
    private String reason;
    /**
     * Both refund amounts are strings, so summing or comparing them means parsing them first.
     */
    private String refund_money;
    private String refund_inte;
    /**
     * This is a primitive int, so it reads 0 until it is set; the code gives no meaning to its
     * values.
     */
    private int refund_status;
    private String create_time;
    private String refund_time;
    /**
     * This stays null until it is set, so check it before iterating.
     */
    private List<String> imgs;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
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

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getRefund_time() {
        return refund_time;
    }

    public void setRefund_time(String refund_time) {
        this.refund_time = refund_time;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }
}
