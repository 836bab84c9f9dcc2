/*
 * A serializable record for one brand: id, name, subname, logo and count as strings, plus a goods
 * list. The goods type is the GoodsBean from the home.act package, not one of the other classes
 * with that name.
 */
package com.bravatro.mall.bean.brand;

import com.bravatro.mall.bean.home.act.GoodsBean;

import java.io.Serializable;
import java.util.List;

public class BrandListBean implements Serializable {
    private String id;
    private String name;
    private String subname;
    private String logo;
    /**
     * count is kept as a string, so callers parse it before doing arithmetic.
     */
    private String count;
    /**
     * This is null until setGoods is called, and the getter returns the stored list itself.
     */
    private List<GoodsBean> goods;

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

    public String getSubname() {
        return subname;
    }

    public void setSubname(String subname) {
        this.subname = subname;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }
}
