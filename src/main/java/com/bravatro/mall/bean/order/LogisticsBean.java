/*
 * Holds two Strings for one tracking entry: a station text and a time.
 */
package com.bravatro.mall.bean.order;

import java.io.Serializable;

/**
 * 订单物流实体类
 */

public class LogisticsBean implements Serializable {

    private String AcceptStation;
    private String AcceptTime;

    public String getAcceptStation() {
        return AcceptStation;
    }

    public void setAcceptStation(String acceptStation) {
        // No this prefix is needed because the parameter starts lowercase, so it differs from the
        // capitalized field name.
        AcceptStation = acceptStation;
    }

    public String getAcceptTime() {
        return AcceptTime;
    }

    public void setAcceptTime(String acceptTime) {
        AcceptTime = acceptTime;
    }
}
