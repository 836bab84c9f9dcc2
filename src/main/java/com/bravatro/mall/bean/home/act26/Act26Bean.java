/*
 * Extends ActTopBean with one list of Cate26Bean, so each category here carries its own child_cate
 * list of CateGoodsBean.
 */
package com.bravatro.mall.bean.home.act26;

import com.bravatro.mall.bean.home.act.ActTopBean;

import java.io.Serializable;
import java.util.List;

/**
 * 首页分类活动26实体类
 */

public class Act26Bean extends ActTopBean implements Serializable {

    private List<Cate26Bean> cate;

    public List<Cate26Bean> getCate() {
        return cate;
    }

    public void setCate(List<Cate26Bean> cate) {
        this.cate = cate;
    }
}
