/*
 * A serializable stock record for one spec combination. Its id, image, price and flash-sale price
 * are strings, and its stock count is an int.
 */
package com.bravatro.mall.bean.goods;

import java.io.Serializable;

public class SpecStockBean implements Serializable {
    private String id;
    private String sku_img;
    private String price;
    private String seckill_price;
    /**
     * stock is a primitive int, so it is 0 when never set, while the string fields stay null.
     */
    private int stock;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSku_img() {
        return sku_img;
    }

    public void setSku_img(String sku_img) {
        this.sku_img = sku_img;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSeckill_price() {
        return seckill_price;
    }

    public void setSeckill_price(String seckill_price) {
        this.seckill_price = seckill_price;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }
}
