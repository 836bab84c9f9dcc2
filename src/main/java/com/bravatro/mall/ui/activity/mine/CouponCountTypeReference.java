/*
 * Subclasses fastjson's TypeReference to fix the full type BaseDataResponse<CouponCountBean>, so
 * the coupon-count observer can deserialize nested generics; it also stores the given activity.
 */
package com.bravatro.mall.ui.activity.mine;

import com.alibaba.fastjson.TypeReference;
import com.bravatro.mall.bean.mine.CouponCountBean;
import com.bravatro.mall.net.result.BaseDataResponse;

class CouponCountTypeReference extends TypeReference<BaseDataResponse<CouponCountBean>> {

        final CouponActivity activity;

        CouponCountTypeReference(CouponActivity activity) {
            this.activity = activity;
        }
    }
