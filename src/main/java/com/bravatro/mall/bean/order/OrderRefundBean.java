/*
 * Groups an OrderAddressBean under addr, an OrderRefundDetailsBean and a list of
 * OrderRefundGoodsBean; it reuses the address type from OrderDetailsBean, so changes to that type
 * affect both beans.
 */
package com.bravatro.mall.bean.order;

import java.io.Serializable;
import java.util.List;

/**
 * 申请退款实体类
 */

public class OrderRefundBean implements Serializable {

    private OrderAddressBean addr;
    private OrderRefundDetailsBean refund;
    private List<OrderRefundGoodsBean> goods;

    public OrderAddressBean getAddr() {
        return addr;
    }

    public void setAddr(OrderAddressBean addr) {
        this.addr = addr;
    }

    /**
     * Returns the stored list, not a copy.
     */
    public List<OrderRefundGoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<OrderRefundGoodsBean> goods) {
        this.goods = goods;
    }

    public OrderRefundDetailsBean getRefund() {
        return refund;
    }

    public void setRefund(OrderRefundDetailsBean refund) {
        this.refund = refund;
    }


}
