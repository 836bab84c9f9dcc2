/*
 * A serializable record for one review: author image and nickname, creation time, text, star
 * rating, an image flag with its image list, and a reply, each with plain accessors.
 */
package com.bravatro.mall.bean.goods;

import java.io.Serializable;
import java.util.List;

public class CommentBean implements Serializable {
    private String header_img;
    private String nick_name;
    private String cre_time;
    private String content;
    /**
     * The rating is a string, so it must be parsed before it is compared or used as a number.
     */
    private String star;
    /**
     * have_img is a string flag kept apart from imgs, and nothing in this class keeps the two in
     * agreement.
     */
    private String have_img;
    private List<String> imgs;
    private String reply;

    public String getHeader_img() {
        return header_img;
    }

    public void setHeader_img(String header_img) {
        this.header_img = header_img;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getCre_time() {
        return cre_time;
    }

    public void setCre_time(String cre_time) {
        this.cre_time = cre_time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getHave_img() {
        return have_img;
    }

    public void setHave_img(String have_img) {
        this.have_img = have_img;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }
}
