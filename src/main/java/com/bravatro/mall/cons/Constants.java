/*
 * Namespace class whose only member is the two-value Position enum.
 */
package com.bravatro.mall.cons;

/**
 * 常量
 */
public class Constants {

    /**
     * 标题栏左右位置
     */
    public enum Position {
        LEFT, RIGHT
    }
}
