/*
 * Gathers thirteen sections into one Serializable object: a single Home22Bean plus twelve lists of
 * banner, country, hot-search, category-goods and act beans. Callers read each section through its
 * getter; nothing here fills, merges or checks them, so a section never set stays null rather than
 * becoming an empty list.
 */
package com.bravatro.mall.bean.home;

import com.bravatro.mall.bean.BannerBean;
import com.bravatro.mall.bean.cate.CountryBean;
import com.bravatro.mall.bean.home.act.CateGoodsBean;

import java.io.Serializable;
import java.util.List;

public class HomeBean implements Serializable {
    /**
     * rank reuses CateGoodsBean from the act package, the same element type that the cate lists of
     * Act5Bean and Act12Bean hold.
     */
    private List<CateGoodsBean> rank;
    /**
     * act_22 is the only section held as a single object; every other section is a list, so
     * readers null-check this one directly instead of iterating it.
     */
    private Home22Bean act_22;
    private List<CountryBean> country;
    private List<HotSearchBean> hot_search;
    private List<BannerBean> banner;
    /**
     * act_2_9, act_10_15, act_17_20 and act_23_25 all share HomeAct23456789Bean as their element
     * type, so code that reads one of these lists can read the other three.
     */
    private List<HomeAct23456789Bean> act_2_9;
    private List<HomeAct23456789Bean> act_10_15;
    private List<HomeAct16CateBean> act_16_cate;
    private List<HomeAct23456789Bean> act_17_20;
    private List<Home21MenuBean> act_21;
    private List<HomeAct23456789Bean> act_23_25;
    private List<Home26CateBean> act_26;
    private List<Home27Bean> act_27;

    public List<CateGoodsBean> getRank() {
        return rank;
    }

    public void setRank(List<CateGoodsBean> rank) {
        this.rank = rank;
    }

    public Home22Bean getAct_22() {
        return act_22;
    }

    public void setAct_22(Home22Bean act_22) {
        this.act_22 = act_22;
    }

    public List<HotSearchBean> getHot_search() {
        return hot_search;
    }

    public void setHot_search(List<HotSearchBean> hot_search) {
        this.hot_search = hot_search;
    }

    public List<CountryBean> getCountry() {
        return country;
    }

    public void setCountry(List<CountryBean> country) {
        this.country = country;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public List<HomeAct23456789Bean> getAct_2_9() {
        return act_2_9;
    }

    public void setAct_2_9(List<HomeAct23456789Bean> act_2_9) {
        this.act_2_9 = act_2_9;
    }

    public List<HomeAct23456789Bean> getAct_10_15() {
        return act_10_15;
    }

    public void setAct_10_15(List<HomeAct23456789Bean> act_10_15) {
        this.act_10_15 = act_10_15;
    }

    public List<HomeAct16CateBean> getAct_16_cate() {
        return act_16_cate;
    }

    public void setAct_16_cate(List<HomeAct16CateBean> act_16_cate) {
        this.act_16_cate = act_16_cate;
    }

    public List<HomeAct23456789Bean> getAct_17_20() {
        return act_17_20;
    }

    public void setAct_17_20(List<HomeAct23456789Bean> act_17_20) {
        this.act_17_20 = act_17_20;
    }

    public List<Home21MenuBean> getAct_21() {
        return act_21;
    }

    public void setAct_21(List<Home21MenuBean> act_21) {
        this.act_21 = act_21;
    }

    public List<HomeAct23456789Bean> getAct_23_25() {
        return act_23_25;
    }

    public void setAct_23_25(List<HomeAct23456789Bean> act_23_25) {
        this.act_23_25 = act_23_25;
    }

    public List<Home26CateBean> getAct_26() {
        return act_26;
    }

    public void setAct_26(List<Home26CateBean> act_26) {
        this.act_26 = act_26;
    }

    public List<Home27Bean> getAct_27() {
        return act_27;
    }

    /**
     * Like the other setters, this keeps the caller's list itself rather than a copy, so later
     * edits to that list remain visible through getAct_27.
     */
    public void setAct_27(List<Home27Bean> act_27) {
        this.act_27 = act_27;
    }
}
