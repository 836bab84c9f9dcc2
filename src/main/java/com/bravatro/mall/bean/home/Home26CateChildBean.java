/*
 * A serializable entry with only a name and an image string, used as the item type of
 * Home26CateBean's list.
 */
package com.bravatro.mall.bean.home;

import java.io.Serializable;

public class Home26CateChildBean implements Serializable {
    private String name;
    private String img;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
