/*
 * Subclasses fastjson's TypeReference to fix the full type BaseDataResponse<PageBean<CouponBean>>,
 * so the coupon-list observer gets typed pages of CouponBean; it also stores the given activity.
 */
package com.bravatro.mall.ui.activity.mine;

import com.alibaba.fastjson.TypeReference;
import com.bravatro.mall.bean.mine.CouponBean;
import com.bravatro.mall.net.result.BaseDataResponse;
import com.bravatro.mall.net.result.PageBean;

class CouponListTypeReference extends TypeReference<BaseDataResponse<PageBean<CouponBean>>> {

        final CouponActivity activity;

        CouponListTypeReference(CouponActivity activity) {
            this.activity = activity;
        }
    }
