/*
 * Holds team counts as Strings next to two lists of TeamUserBean, dir_user and ind_user; the
 * counts are stored separately and are not derived from the list sizes, so they can disagree.
 */
package com.bravatro.mall.bean.mine;

import java.io.Serializable;
import java.util.List;

/**
 * 我的团队实体类
 */

public class TeamBean implements Serializable {

    /**
     * A String count: parse it before comparing numerically, since as text "10" sorts before "9".
     */
    private String sum_count;
    private String dir_count;
    private String ind_count;
    private List<TeamUserBean> dir_user;
    private List<TeamUserBean> ind_user;

    public String getSum_count() {
        return sum_count;
    }

    public void setSum_count(String sum_count) {
        this.sum_count = sum_count;
    }

    public String getDir_count() {
        return dir_count;
    }

    public void setDir_count(String dir_count) {
        this.dir_count = dir_count;
    }

    public String getInd_count() {
        return ind_count;
    }

    public void setInd_count(String ind_count) {
        this.ind_count = ind_count;
    }

    public List<TeamUserBean> getDir_user() {
        return dir_user;
    }

    public void setDir_user(List<TeamUserBean> dir_user) {
        this.dir_user = dir_user;
    }

    public List<TeamUserBean> getInd_user() {
        return ind_user;
    }

    public void setInd_user(List<TeamUserBean> ind_user) {
        this.ind_user = ind_user;
    }


}
