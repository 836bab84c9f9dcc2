/*
 * Callback that receives a successful response body as a string.
 */
package com.bravatro.mall.net.callback;

public interface ISuccess {
    void onSuccess(String response);
}
