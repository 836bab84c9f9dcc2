/*
 * Builds an order view from four parts: an OrderAddressBean, an OrderDetailsDataBean, an
 * OrderRateBean and a list of OrderDetailsGoodsBean, all from this package. Each part is null
 * until set, so readers must check it before calling into it.
 */
package com.bravatro.mall.bean.order;

import java.io.Serializable;
import java.util.List;

/**
 * 订单详情实体类
 */

public class OrderDetailsBean implements Serializable {

    private OrderAddressBean address;
    private OrderDetailsDataBean order;
    private OrderRateBean rate;
    private List<OrderDetailsGoodsBean> goods;

    public OrderAddressBean getAddress() {
        return address;
    }

    public void setAddress(OrderAddressBean address) {
        this.address = address;
    }

    public OrderDetailsDataBean getOrder() {
        return order;
    }

    public void setOrder(OrderDetailsDataBean order) {
        this.order = order;
    }

    public OrderRateBean getRate() {
        return rate;
    }

    public void setRate(OrderRateBean rate) {
        this.rate = rate;
    }

    public List<OrderDetailsGoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<OrderDetailsGoodsBean> goods) {
        this.goods = goods;
    }

}
