/*
 * Holds an order's id, order_no, a String status, order_price and express_price, and a details
 * list of OrderGoodsBean items.
 */
package com.bravatro.mall.bean.order;

import java.io.Serializable;
import java.util.List;

public class OrderBean implements Serializable {
    private String id;
    private String order_no;
    /**
     * status is text here, while OrderDetailsDataBean keeps status as an int, so code moving
     * between the two must convert it.
     */
    private String status;
    private String order_price;
    private String express_price;
    /**
     * details is stored by reference and is null until set, so check it before iterating.
     */
    private List<OrderGoodsBean> details;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOrder_price() {
        return order_price;
    }

    public void setOrder_price(String order_price) {
        this.order_price = order_price;
    }

    public String getExpress_price() {
        return express_price;
    }

    public void setExpress_price(String express_price) {
        this.express_price = express_price;
    }

    public List<OrderGoodsBean> getDetails() {
        return details;
    }

    public void setDetails(List<OrderGoodsBean> details) {
        this.details = details;
    }
}
