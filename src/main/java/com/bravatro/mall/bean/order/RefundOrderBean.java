/*
 * Serializable holder for one string amount, real_refund_money, kept as text rather than as a
 * number.
 */
package com.bravatro.mall.bean.order;

import java.io.Serializable;

public class RefundOrderBean implements Serializable {
    private String real_refund_money;

    public String getReal_refund_money() {
        return real_refund_money;
    }

    public void setReal_refund_money(String real_refund_money) {
        this.real_refund_money = real_refund_money;
    }
}
