/*
 * Serializable class with no fields, so its instances carry no data at all.
 */
package com.bravatro.mall.bean.order;

import java.io.Serializable;

public class OrderRateBean implements Serializable {
}
