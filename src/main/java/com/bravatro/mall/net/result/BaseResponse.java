/*
 * Holds the three string fields that every response type here shares, and the data subclasses
 * extend it.
 */
package com.bravatro.mall.net.result;

/**
 * 接口返回的公共部分：{"code","msg","data","time"}
 */
public class BaseResponse {
    /**
     * code is a string. BindMobileActivity treats "1" as success and tests it with "1".equals,
     * which also copes with a null code.
     */
    private String code;
    private String msg;
    private String time;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
