/*
 * Wraps one int count, which reads as 0 until setCar_count stores another value.
 */
package com.bravatro.mall.bean.home;

import java.io.Serializable;

public class CarCountBean implements Serializable {
    private int car_count;

    public int getCar_count() {
        return car_count;
    }

    public void setCar_count(int car_count) {
        this.car_count = car_count;
    }
}
