/*
 * Callback taking a single selected value as a string.
 */
package com.bravatro.mall.weight.wheelview;

public interface SelectInterface {
    void selectedResult(String index);
}
