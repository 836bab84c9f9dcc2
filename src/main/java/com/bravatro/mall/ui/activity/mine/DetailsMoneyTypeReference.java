/*
 * Subclasses fastjson's TypeReference to fix the full type BaseDataResponse<MoneyDetailsBean>, so
 * the money-details observer can deserialize it; it also stores the given activity.
 */
package com.bravatro.mall.ui.activity.mine;

import com.alibaba.fastjson.TypeReference;
import com.bravatro.mall.bean.mine.MoneyDetailsBean;
import com.bravatro.mall.net.result.BaseDataResponse;

class DetailsMoneyTypeReference extends TypeReference<BaseDataResponse<MoneyDetailsBean>> {

        final DetailsActivity activity;

        DetailsMoneyTypeReference(DetailsActivity activity) {
            this.activity = activity;
        }
    }
