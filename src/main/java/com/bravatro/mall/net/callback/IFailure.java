/*
 * Callback with no arguments, called when a request fails outright.
 */
package com.bravatro.mall.net.callback;

public interface IFailure {
    void onFailure();
}
