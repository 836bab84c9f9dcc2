/*
 * Pulls the resultStatus and result entries out of a raw result map. Both stay null when the map
 * is null or lacks that key.
 */
package com.bravatro.mall.bean.alipay;

import java.util.Map;

/**
 * 支付宝支付结果：由 PayTask.payV2 返回的 Map 解析
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        // Any other key is ignored. Each wanted key is read wherever it falls in the map's order.
        for (String key : rawResult.keySet()) {
            if ("resultStatus".equals(key)) {
                resultStatus = rawResult.get(key);
            } else if ("result".equals(key)) {
                result = rawResult.get(key);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
