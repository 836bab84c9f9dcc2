package com.bravatro.mall.weight.wheelview;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public interface WheelViewAdapter {

	/**
	 * @return wheel条目数目
	 */
	public int getItemsCount();

	/**
	 * @return wheel条目view
	 * @param index wheel的索引
	 * @param cachedView view的缓存视图，如可以为空
	 * @param parent  父parent view或为空
	 */
	public View getItem(int index, View cachedView, ViewGroup parent);

	/**
	 * @return 空视图类型
	 * @param cachedView view的缓存视图，如可以为空
	 * @param parent  父parent view或为空
	 */
	public View getEmptyItem(View cachedView, ViewGroup parent);

	/**
	 * 注册数据集观察员
	 * @param observer 新观察员
	 */
	public void registerDataSetObserver(DataSetObserver observer);

	/**
	 * 取消注册数据集观察员
	 * @param observer 要取消注册的观察员
	 */
	public void unregisterDataSetObserver(DataSetObserver observer);
}
