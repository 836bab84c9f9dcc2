/*
 * Built only through its seven-argument constructor, because no no-arg constructor is declared.
 * good_id, good_name and good_img have no setters, so they stay fixed once built, while comment,
 * score, is_hide and pics can be changed afterwards.
 */
package com.bravatro.mall.bean.order;

import java.io.Serializable;
import java.util.List;

/**
 * 待评价商品：评价页中每个商品的星级、内容、图片与匿名状态
 */
public class CommentGoodsBean implements Serializable {
    private String good_id;
    private String good_name;
    private String good_img;
    private String comment;
    /**
     * Neither the constructor nor setScore and setIs_hide check ranges; any int is kept as given.
     */
    private int score;
    private int is_hide;
    private List<String> pics;

    public CommentGoodsBean(String good_id, String good_name, String good_img, String comment, int score, int is_hide, List<String> pics) {
        this.good_id = good_id;
        this.good_name = good_name;
        this.good_img = good_img;
        this.comment = comment;
        this.score = score;
        this.is_hide = is_hide;
        // pics keeps the passed list itself rather than a copy, so later changes to that list
        // appear here.
        this.pics = pics;
    }

    public String getGood_id() {
        return good_id;
    }

    public String getGood_name() {
        return good_name;
    }

    public String getGood_img() {
        return good_img;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getIs_hide() {
        return is_hide;
    }

    public void setIs_hide(int is_hide) {
        this.is_hide = is_hide;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }
}
