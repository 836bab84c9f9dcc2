/*
 * Callback taking an int type and a chosen value as a string.
 */
package com.bravatro.mall.weight.wheelview;

public interface SelectDefineInterface {
    void selectedResult(int type, String year);
}
