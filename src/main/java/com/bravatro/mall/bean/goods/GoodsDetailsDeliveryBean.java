/*
 * Holds two strings for a delivery record, described in the field notes below; both start null,
 * and pre_time is kept as text rather than parsed as a time.
 */
package com.bravatro.mall.bean.goods;

import java.io.Serializable;

public class GoodsDetailsDeliveryBean implements Serializable {

    /**
     * address : 送货地址
     * pre_time : 预计送达时间
     */

    private String address;
    private String pre_time;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPre_time() {
        return pre_time;
    }

    public void setPre_time(String pre_time) {
        this.pre_time = pre_time;
    }
}
