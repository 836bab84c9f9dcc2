/*
 * Adds a typed data object to the shared code, msg and time fields.
 */
package com.bravatro.mall.net.result;

/**
 * data 为对象的返回
 */
public class BaseDataResponse<T> extends BaseResponse {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
