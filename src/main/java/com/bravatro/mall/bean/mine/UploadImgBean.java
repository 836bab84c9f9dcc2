package com.bravatro.mall.bean.mine;

public class UploadImgBean {
    private String url;

    public String getUrl() {
        // A null url reads back as an empty string rather than null.
        return url != null ? url : "";
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
