/*
 * A serializable product detail record. It holds names, an image list and a video link, the
 * regular, original and flash-sale prices, the origin country and a small image. It also holds
 * buying notes, a shipping template name, the review count, the praise ratio, body content and a
 * collect id. Every field except imgs is a string, and each getter and setter returns or stores
 * the value exactly as given.
 */
package com.bravatro.mall.bean.goods;

import java.io.Serializable;
import java.util.List;

public class GoodsBean implements Serializable {
    private String name;
    private String sub_name;
    /**
     * Held by reference: setImgs stores the caller's list and getImgs returns that same list, so a
     * change made through either one is seen by both.
     */
    private List<String> imgs;
    private String vd_url;
    /**
     * Prices are kept as the strings received, so callers parse them before any arithmetic or
     * comparison.
     */
    private String price;
    private String org_price;
    /**
     * is_seckill is text, not a boolean, so a check on it compares strings. seckill_price is kept
     * beside price rather than replacing it.
     */
    private String is_seckill;
    private String seckill_price;
    private String country_name;
    private String little_img;
    private String buy_intro_title;
    private String buy_intro_text;
    private String express_temp_name;
    /**
     * The review count and praise ratio are also strings, stored and returned exactly as set.
     */
    private String comment_num;
    private String height_praise_ratio;
    private String content;
    /**
     * collect_id is only a stored string. Whether it counts as set or unset is decided by the code
     * that reads it.
     */
    private String collect_id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSub_name() {
        return sub_name;
    }

    public void setSub_name(String sub_name) {
        this.sub_name = sub_name;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public String getVd_url() {
        return vd_url;
    }

    public void setVd_url(String vd_url) {
        this.vd_url = vd_url;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOrg_price() {
        return org_price;
    }

    public void setOrg_price(String org_price) {
        this.org_price = org_price;
    }

    public String getIs_seckill() {
        return is_seckill;
    }

    public void setIs_seckill(String is_seckill) {
        this.is_seckill = is_seckill;
    }

    public String getSeckill_price() {
        return seckill_price;
    }

    public void setSeckill_price(String seckill_price) {
        this.seckill_price = seckill_price;
    }

    public String getCountry_name() {
        return country_name;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

    public String getLittle_img() {
        return little_img;
    }

    public void setLittle_img(String little_img) {
        this.little_img = little_img;
    }

    public String getBuy_intro_title() {
        return buy_intro_title;
    }

    public void setBuy_intro_title(String buy_intro_title) {
        this.buy_intro_title = buy_intro_title;
    }

    public String getBuy_intro_text() {
        return buy_intro_text;
    }

    public void setBuy_intro_text(String buy_intro_text) {
        this.buy_intro_text = buy_intro_text;
    }

    public String getExpress_temp_name() {
        return express_temp_name;
    }

    public void setExpress_temp_name(String express_temp_name) {
        this.express_temp_name = express_temp_name;
    }

    public String getComment_num() {
        return comment_num;
    }

    public void setComment_num(String comment_num) {
        this.comment_num = comment_num;
    }

    public String getHeight_praise_ratio() {
        return height_praise_ratio;
    }

    public void setHeight_praise_ratio(String height_praise_ratio) {
        this.height_praise_ratio = height_praise_ratio;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCollect_id() {
        return collect_id;
    }

    public void setCollect_id(String collect_id) {
        this.collect_id = collect_id;
    }
}
