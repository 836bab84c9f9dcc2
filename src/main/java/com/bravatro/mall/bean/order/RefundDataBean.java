/*
 * Pairs a RefundOrderBean with a list of RefundReasonBean entries, both from this package; either
 * one stays null until its setter is called.
 */
package com.bravatro.mall.bean.order;

import java.io.Serializable;
import java.util.List;

public class RefundDataBean implements Serializable {

    private RefundOrderBean order;
    private List<RefundReasonBean> reason;

    public RefundOrderBean getOrder() {
        return order;
    }

    public void setOrder(RefundOrderBean order) {
        this.order = order;
    }

    public List<RefundReasonBean> getReason() {
        return reason;
    }

    public void setReason(List<RefundReasonBean> reason) {
        this.reason = reason;
    }

}
