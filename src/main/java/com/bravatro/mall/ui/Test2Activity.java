/*
 * An empty FragmentActivity subclass that adds no behaviour of its own.
 */
package com.bravatro.mall.ui;

import androidx.fragment.app.FragmentActivity;

public class Test2Activity extends FragmentActivity {
}
