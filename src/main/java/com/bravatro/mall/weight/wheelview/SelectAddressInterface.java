/*
 * Receives the address picked in SelectAddressDialog as an index and a name for each of the three
 * levels.
 */
package com.bravatro.mall.weight.wheelview;

public interface SelectAddressInterface {
    /**
     * 下标为 -1、名称为 "" 表示该级没有数据
     */
    void selectedResult(int province, String provinceName, int city, String cityName, int area, String areaName);
}
