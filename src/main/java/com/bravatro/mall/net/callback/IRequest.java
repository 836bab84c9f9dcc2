/*
 * Pair of callbacks that mark the start and the end of a request.
 */
package com.bravatro.mall.net.callback;

public interface IRequest {
    void onRequestStart();

    void onRequestEnd();
}
