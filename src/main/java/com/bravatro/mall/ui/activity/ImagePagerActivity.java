/*
 * Full-screen viewer that pages through a list of image locations passed in by intent. An inline
 * PagerAdapter creates and destroys one ImageView per page and loads each through GlideUtils. A
 * page-change listener keeps the position text current, and the opening page is set without
 * animation before the text is first filled.
 */
package com.bravatro.mall.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.mall.R;
import com.bravatro.mall.base.BaseActivity;
import com.bravatro.mall.utils.AppUtils;
import com.bravatro.mall.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看大图：extra "image_urls" 为图片地址(或本地路径)列表，从 "image_index" 那张开始，左右滑动翻页，点图片关闭
 */
public class ImagePagerActivity extends BaseActivity {

    private List<String> urls = new ArrayList<>();
    private ViewPager pager;
    private TextView tv_indicator;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_pager);
        // This is an unchecked cast of the serializable extra. A missing extra leaves urls empty,
        // which gives zero pages and an empty indicator.
        List<String> list = (List<String>) getIntent().getSerializableExtra("image_urls");
        if (list != null) {
            urls.addAll(list);
        }
        pager = findViewById(R.id.pager);
        tv_indicator = findViewById(R.id.tv_indicator);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the ImageView itself as the page key, so an identity
                // comparison is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(ImagePagerActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Tapping any page closes the viewer.
                imageView.setOnClickListener(v -> AppUtils.finishActivity(ImagePagerActivity.this));
                GlideUtils.glideLoad(ImagePagerActivity.this, urls.get(position), imageView);
                // The view must be added to the container here, because destroyItem removes the
                // same object when the page leaves the pager's window.
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        int index = getIntent().getIntExtra("image_index", 0);
        pager.setCurrentItem(index, false);
        // Uses getCurrentItem rather than index, so the text matches the page actually shown. When
        // index is 0 no page change occurs and onPageSelected would not fill the text.
        showIndicator(pager.getCurrentItem());
    }

    private void showIndicator(int position) {
        // Example: position 2 with 5 urls shows 3/5.
        tv_indicator.setText(urls.isEmpty() ? "" : (position + 1) + "/" + urls.size());
    }
}
