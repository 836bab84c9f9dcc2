/*
 * Generic page of results with its page number, a next-page flag and the items, set and read
 * through plain accessors.
 */
package com.bravatro.mall.net.result;

import java.util.List;

/**
 * 分页数据：当前页、是否有下一页、本页数据
 */
public class PageBean<T> {
    private int thisPage;
    /**
     * isHasNext is the boolean getter for hasNext, which defaults to false until set.
     */
    private boolean hasNext;
    private List<T> data;

    public int getThisPage() {
        return thisPage;
    }

    public void setThisPage(int thisPage) {
        this.thisPage = thisPage;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
