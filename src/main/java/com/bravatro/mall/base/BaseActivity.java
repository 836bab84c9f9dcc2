package com.bravatro.mall.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity 基类
 */
public class BaseActivity extends AppCompatActivity {
}
