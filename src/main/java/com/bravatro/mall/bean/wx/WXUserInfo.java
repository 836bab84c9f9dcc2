/*
 * Four public string fields with no accessors; unlike the neighbouring beans, this class is not
 * Serializable.
 */
package com.bravatro.mall.bean.wx;

/**
 * 微信用户信息（sns/userinfo 返回）
 */
public class WXUserInfo {
    public String openid;
    public String nickname;
    public String headimgurl;
    public String sex;
}
