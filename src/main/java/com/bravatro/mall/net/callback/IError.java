/*
 * Callback for a failed request that receives a numeric code and a message.
 */
package com.bravatro.mall.net.callback;

public interface IError {
    void onError(int code, String msg);
}
