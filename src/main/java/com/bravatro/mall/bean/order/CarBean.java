/*
 * Holds one cart line: its own id, a goods_id, the display fields img and name, price, an int num,
 * spec_values, privilege and a boolean choose flag.
 */
package com.bravatro.mall.bean.order;

import java.io.Serializable;

public class CarBean implements Serializable {
    private String id;
    private String goods_id;
    private String img;
    private String name;
    private String price;
    /**
     * num is an int and setNum accepts any value, including 0 or negatives; no bounds are enforced
     * here.
     */
    private int num;
    private String spec_values;
    /**
     * privilege is plain text; this class neither parses it nor links it to price.
     */
    private String privilege;
    /**
     * choose is a primitive boolean, so a newly built CarBean has choose set to false until
     * setChoose(true) is called.
     */
    private boolean choose;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getSpec_values() {
        return spec_values;
    }

    public void setSpec_values(String spec_values) {
        this.spec_values = spec_values;
    }

    public String getPrivilege() {
        return privilege;
    }

    public void setPrivilege(String privilege) {
        this.privilege = privilege;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
