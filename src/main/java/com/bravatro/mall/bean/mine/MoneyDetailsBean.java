/*
 * Pairs a total kept as the String sum_price with a list of DetailsBean rows; the total is stored
 * as given and is not computed from the rows.
 */
package com.bravatro.mall.bean.mine;

import java.io.Serializable;
import java.util.List;

/**
 * 收益详情实体类
 */

public class MoneyDetailsBean implements Serializable {


    private String sum_price;
    private List<DetailsBean> data;

    public String getSum_price() {
        return sum_price;
    }

    public void setSum_price(String sum_price) {
        this.sum_price = sum_price;
    }

    public List<DetailsBean> getData() {
        return data;
    }

    public void setData(List<DetailsBean> data) {
        this.data = data;
    }


}
