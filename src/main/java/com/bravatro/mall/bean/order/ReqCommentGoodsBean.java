/*
 * Holds the values for one goods comment, keyed by spu_id. The no-argument constructor leaves
 * every field null or 0, and the full constructor fills all six at once.
 */
package com.bravatro.mall.bean.order;

import java.io.Serializable;

public class ReqCommentGoodsBean implements Serializable {

    private String spu_id;
    private int star;
    private String content;
    /**
     * An int rather than a boolean, kept next to imgs; nothing here keeps it consistent with
     * whether imgs is empty.
     */
    private int have_img;
    private String imgs;
    private int is_hide;

    public ReqCommentGoodsBean() {
    }

    /**
     * Arguments are positional: star, have_img and is_hide are all ints, so swapping them still
     * compiles but stores the wrong values.
     */
    public ReqCommentGoodsBean(String spu_id, int star, String content, int have_img, String imgs, int is_hide) {
        this.spu_id = spu_id;
        this.star = star;
        this.content = content;
        this.have_img = have_img;
        this.imgs = imgs;
        this.is_hide = is_hide;
    }

    public String getSpu_id() {
        return spu_id;
    }

    public void setSpu_id(String spu_id) {
        this.spu_id = spu_id;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getHave_img() {
        return have_img;
    }

    public void setHave_img(int have_img) {
        this.have_img = have_img;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public int getIs_hide() {
        return is_hide;
    }

    public void setIs_hide(int is_hide) {
        this.is_hide = is_hide;
    }
}
