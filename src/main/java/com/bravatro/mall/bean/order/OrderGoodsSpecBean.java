/*
 * Wraps one spec_value string, so the spec lists in OrderGoodsBean and OrderDetailsGoodsBean hold
 * objects rather than bare strings.
 */
package com.bravatro.mall.bean.order;

import java.io.Serializable;

public class OrderGoodsSpecBean implements Serializable {
    private String spec_value;

    public String getSpec_value() {
        return spec_value;
    }

    public void setSpec_value(String spec_value) {
        this.spec_value = spec_value;
    }
}
