/*
 * Holds the header data of one order: order_no, an int status, a long count_down, cre_time,
 * pay_type_txt, and the four amounts total_price, express_price, discount_price and pay_price. The
 * amounts are separate strings, and nothing here computes one of them from the others.
 */
package com.bravatro.mall.bean.order;

import java.io.Serializable;

public class OrderDetailsDataBean implements Serializable {
    private String order_no;
    /**
     * status is an int, so it reads 0 if it was never set.
     */
    private int status;
    /**
     * count_down is a long, so it holds values beyond the int limit of about 2.1 billion without
     * overflow; this class does not fix its unit.
     */
    private long count_down;
    private String cre_time;
    private String pay_type_txt;
    private String total_price;
    private String express_price;
    private String discount_price;
    private String pay_price;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getCount_down() {
        return count_down;
    }

    public void setCount_down(long count_down) {
        this.count_down = count_down;
    }

    public String getCre_time() {
        return cre_time;
    }

    public void setCre_time(String cre_time) {
        this.cre_time = cre_time;
    }

    public String getPay_type_txt() {
        return pay_type_txt;
    }

    public void setPay_type_txt(String pay_type_txt) {
        this.pay_type_txt = pay_type_txt;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public String getExpress_price() {
        return express_price;
    }

    public void setExpress_price(String express_price) {
        this.express_price = express_price;
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public void setDiscount_price(String discount_price) {
        this.discount_price = discount_price;
    }

    public String getPay_price() {
        return pay_price;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }
}
