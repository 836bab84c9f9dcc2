/*
 * Groups express_name, express_code and express_no with an int send_status, an int num and a data
 * list of OrderPackageGoodsBean, each with plain accessors.
 */
package com.bravatro.mall.bean.order;

import java.io.Serializable;
import java.util.List;

public class OrderPackageBean implements Serializable {
    private String express_name;
    private String express_code;
    private String express_no;
    private int send_status;
    /**
     * send_status and num are ints and read 0 when unset; num is stored independently and is not
     * derived from the size of data.
     */
    private int num;
    /**
     * data is stored by reference and is null until set.
     */
    private List<OrderPackageGoodsBean> data;

    public String getExpress_name() {
        return express_name;
    }

    public void setExpress_name(String express_name) {
        this.express_name = express_name;
    }

    public String getExpress_code() {
        return express_code;
    }

    public void setExpress_code(String express_code) {
        this.express_code = express_code;
    }

    public String getExpress_no() {
        return express_no;
    }

    public void setExpress_no(String express_no) {
        this.express_no = express_no;
    }

    public int getSend_status() {
        return send_status;
    }

    public void setSend_status(int send_status) {
        this.send_status = send_status;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public List<OrderPackageGoodsBean> getData() {
        return data;
    }

    public void setData(List<OrderPackageGoodsBean> data) {
        this.data = data;
    }
}
