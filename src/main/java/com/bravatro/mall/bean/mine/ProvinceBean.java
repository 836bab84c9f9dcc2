/*
 * Models a three-level place tree: each ProvinceBean holds a list of CityBean, and each CityBean
 * holds a list of AreaBean, with every node having a string id and name. CityBean and AreaBean are
 * static nested classes, so either can be created without a ProvinceBean. Reaching a county means
 * walking province.getCity() and then city.getArea(), and either list reads null if it was never
 * set, so check before indexing.
 */
package com.bravatro.mall.bean.mine;

import java.io.Serializable;
import java.util.List;

/**
 * 地区数据（api/index/getPlace）：省，下含市，市下含区县。
 */
public class ProvinceBean implements Serializable {

    private String id;
    private String name;
    /**
     * Stored and returned by reference; adding to the list returned by getCity() changes this
     * province.
     */
    private List<CityBean> city;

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

    public List<CityBean> getCity() {
        return city;
    }

    public void setCity(List<CityBean> city) {
        this.city = city;
    }

    /**
     * 市
     */
    public static class CityBean implements Serializable {
        private String id;
        private String name;
        /**
         * area follows the same rule as city: it is null until set and shared with callers by
         * reference.
         */
        private List<AreaBean> area;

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

        public List<AreaBean> getArea() {
            return area;
        }

        public void setArea(List<AreaBean> area) {
            this.area = area;
        }
    }

    /**
     * 区县
     */
    public static class AreaBean implements Serializable {
        /**
         * The tree ends here: AreaBean holds only an id and a name and has no further list.
         */
        private String id;
        private String name;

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
    }
}
