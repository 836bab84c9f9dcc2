/*
 * Three String fields, code_url, promoto_no and url, each stored and returned as given with no
 * checking; any of them stays null until its setter runs.
 */
package com.bravatro.mall.bean.mine;

import java.io.Serializable;

/**
 * 分销中心实体类
 */

public class ShareBean implements Serializable {

    private String code_url;
    private String promoto_no;
    private String url;

    public String getCode_url() {
        return code_url;
    }

    public void setCode_url(String code_url) {
        this.code_url = code_url;
    }

    public String getPromoto_no() {
        return promoto_no;
    }

    public void setPromoto_no(String promoto_no) {
        this.promoto_no = promoto_no;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
