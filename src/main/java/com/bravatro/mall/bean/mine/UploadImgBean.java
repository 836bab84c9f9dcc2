package com.bravatro.mall.ui.activity.mine.bean;

public class ImgUpload {
    private String url;

    public String getUrl() {
        return url != null ? url : "";
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
