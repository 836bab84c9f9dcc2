/*
 * A serializable container for one product's details: a url string, the product record, a list of
 * coupons, a delivery address record and the spec groups, each with a plain getter and setter.
 */
package com.bravatro.mall.bean.goods;

import java.io.Serializable;
import java.util.List;

public class GoodsDetailsBean implements Serializable {
    private String url;
    /**
     * This is the GoodsBean from this package, the one that carries prices, images and review
     * counts.
     */
    private GoodsBean goods;
    private List<GoodsCouponBean> privilege;
    private GoodsDetailsDeliveryBean address;
    private List<SpecBean> spec;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public List<GoodsCouponBean> getPrivilege() {
        return privilege;
    }

    public void setPrivilege(List<GoodsCouponBean> privilege) {
        this.privilege = privilege;
    }

    public GoodsDetailsDeliveryBean getAddress() {
        return address;
    }

    public void setAddress(GoodsDetailsDeliveryBean address) {
        this.address = address;
    }

    public List<SpecBean> getSpec() {
        return spec;
    }

    public void setSpec(List<SpecBean> spec) {
        this.spec = spec;
    }
}
