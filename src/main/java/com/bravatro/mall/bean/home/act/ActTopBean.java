/*
 * The base of the Act beans in this package. It holds a name, a background colour and a background
 * image, all strings, so every subclass carries these three fields with plain accessors.
 */
package com.bravatro.mall.bean.home.act;

import java.io.Serializable;

public class ActTopBean implements Serializable {
    private String name;
    private String backgroud_color;
    private String bg_img;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBackgroud_color() {
        return backgroud_color;
    }

    public void setBackgroud_color(String backgroud_color) {
        this.backgroud_color = backgroud_color;
    }

    public String getBg_img() {
        return bg_img;
    }

    public void setBg_img(String bg_img) {
        this.bg_img = bg_img;
    }
}
