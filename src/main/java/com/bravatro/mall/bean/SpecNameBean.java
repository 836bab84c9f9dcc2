/*
 * A serializable type with no fields or methods of its own.
 */
package com.bravatro.mall.bean;

import java.io.Serializable;

public class SpecNameBean implements Serializable {
}
