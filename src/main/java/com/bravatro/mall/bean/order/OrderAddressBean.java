/*
 * Holds name, phone, whole_area and detail as strings; unlike AddressBean it has no id,
 * province_id or is_default, so on its own it cannot identify or flag a saved address.
 */
package com.bravatro.mall.bean.order;

import java.io.Serializable;

public class OrderAddressBean implements Serializable {
    private String name;
    private String phone;
    private String whole_area;
    private String detail;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWhole_area() {
        return whole_area;
    }

    public void setWhole_area(String whole_area) {
        this.whole_area = whole_area;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
