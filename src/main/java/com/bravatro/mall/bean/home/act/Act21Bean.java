/*
 * Holds an ActTopBean as a field instead of extending it as every other act bean does, plus a list
 * of SeckillBean under seckill_time.
 */
package com.bravatro.mall.bean.home.act;

import java.io.Serializable;
import java.util.List;

public class Act21Bean implements Serializable {
    private ActTopBean act;
    private List<SeckillBean> seckill_time;

    public ActTopBean getAct() {
        return act;
    }

    public void setAct(ActTopBean act) {
        this.act = act;
    }

    public List<SeckillBean> getSeckill_time() {
        return seckill_time;
    }

    public void setSeckill_time(List<SeckillBean> seckill_time) {
        this.seckill_time = seckill_time;
    }
}
