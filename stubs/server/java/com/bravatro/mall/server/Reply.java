// 商城后台的替身(真实后台在此无法获得)：一个不成功(或带自定义消息)的应答。
package com.bravatro.mall.server;

/**
 * 处理器抛出它(或返回它)时，核心按它的 code/msg/data 回答，而不是 {"code":"1","msg":"ok"}。
 */
public class Reply extends Exception {
    public final String code;
    public final String msg;
    public final Object data;

    public Reply(String code, String msg, Object data) {
        super(msg, null, false, false);
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    /** code "0"：请求被拒绝 */
    public static Reply fail(String msg) {
        return new Reply("0", msg, null);
    }

    /** code "-1"：需要登录的接口没有(或带了未知的) token */
    public static Reply expired() {
        return new Reply("-1", "登录已失效，请重新登录", null);
    }

    /** code "1" 且带自己的提示(应用会把 msg 弹出来) */
    public static Reply ok(String msg, Object data) {
        return new Reply("1", msg, data);
    }
}
