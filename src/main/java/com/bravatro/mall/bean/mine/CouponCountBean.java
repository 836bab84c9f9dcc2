/*
 * Three int counters for unused, used and expired coupons; each starts at 0, so a count never set
 * reads the same as an empty one, and nothing keeps them in step with each other.
 */
package com.bravatro.mall.bean.mine;

import java.io.Serializable;

/**
 * 优惠券数量实体类
 */

public class CouponCountBean implements Serializable {

    private int unuse_count;
    private int used_count;
    private int expire_count;

    public int getUnuse_count() {
        return unuse_count;
    }

    public void setUnuse_count(int unuse_count) {
        this.unuse_count = unuse_count;
    }

    public int getUsed_count() {
        return used_count;
    }

    public void setUsed_count(int used_count) {
        this.used_count = used_count;
    }

    public int getExpire_count() {
        return expire_count;
    }

    public void setExpire_count(int expire_count) {
        this.expire_count = expire_count;
    }
}
