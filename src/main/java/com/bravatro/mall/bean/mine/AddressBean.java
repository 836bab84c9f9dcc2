/*
 * Stores one address record as strings: id, name, phone, province_id, whole_area, detail and an
 * is_default marker, each with plain accessors. Nothing checks the phone format or that whole_area
 * agrees with province_id; both are kept exactly as set.
 */
package com.bravatro.mall.bean.mine;

import java.io.Serializable;

public class AddressBean implements Serializable {
    private String id;
    private String name;
    private String phone;
    private String province_id;
    private String whole_area;
    private String detail;
    /**
     * is_default is a String, not a boolean, so tests must compare its text; it is null when
     * unset, so calling equals on it throws unless the literal is written on the left.
     */
    private String is_default;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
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

    public String getIs_default() {
        return is_default;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }
}
