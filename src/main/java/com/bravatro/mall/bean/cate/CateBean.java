/*
 * A serializable category node with id, name, subname and image strings. child_cate holds nested
 * CateBean instances, so a whole category tree is built from this one type.
 */
package com.bravatro.mall.bean.cate;

import java.io.Serializable;
import java.util.List;

public class CateBean implements Serializable {
    private String id;
    private String name;
    private String subname;
    private String img;
    /**
     * Each child has the same type as its parent, so nesting can go to any depth. This is null
     * until setChild_cate is called.
     */
    private List<CateBean> child_cate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubname() {
        return subname;
    }

    public void setSubname(String subname) {
        this.subname = subname;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public List<CateBean> getChild_cate() {
        return child_cate;
    }

    public void setChild_cate(List<CateBean> child_cate) {
        this.child_cate = child_cate;
    }
}
