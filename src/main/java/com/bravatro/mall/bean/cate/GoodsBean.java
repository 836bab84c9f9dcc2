/*
 * A serializable summary of one product: id, name, image and price, all strings. The goods package
 * has a different class with the same simple name, so each file's import decides which one it
 * uses.
 */
package com.bravatro.mall.bean.cate;

import java.io.Serializable;

public class GoodsBean implements Serializable {
    private String id;
    private String name;
    private String img;
    private String price;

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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
