/*
 * Declares no members; every field and accessor comes from CateChildGoodsBean.
 */
package com.bravatro.mall.bean.home.act1;

import com.bravatro.mall.bean.home.act.CateChildGoodsBean;

import java.io.Serializable;

public class CateListBean extends CateChildGoodsBean implements Serializable {
}
