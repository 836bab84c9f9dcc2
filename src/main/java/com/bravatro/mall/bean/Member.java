/*
 * Groups id, title, desc and resId as public fields open to direct assignment.
 */
package com.bravatro.mall.bean;

public class Member {
    public int id;
    public String title;
    public String desc;
    public int resId; // 使用资源id

    /**
     * No-arg form leaves id and resId at 0 and title and desc null.
     */
    public Member() {

    }

    public Member(int id, String title, String desc, int resId) {
        this.id = id;
        this.title = title;
        this.desc = desc;
        this.resId = resId;
    }
}
