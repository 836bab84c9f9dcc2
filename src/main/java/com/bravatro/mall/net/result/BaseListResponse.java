/*
 * Adds a typed list as data to the shared response fields; it stays null until set.
 */
package com.bravatro.mall.net.result;

import java.util.List;

/**
 * data 为列表的返回
 */
public class BaseListResponse<T> extends BaseResponse {
    private List<T> data;

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
