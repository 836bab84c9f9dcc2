/*
 * Holds a single int errcode, which stays 0 when it is never set.
 */
package com.bravatro.mall.bean.wx;

import java.io.Serializable;

public class WXErrCode implements Serializable {
    private int errcode;

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }
}
