/*
 * Receives the year and month picked in SelectDateYMDialog as decimal strings.
 */
package com.bravatro.mall.weight.wheelview;

public interface SelectInterfaceYM {
    void selectedResult(String y, String m);
}
