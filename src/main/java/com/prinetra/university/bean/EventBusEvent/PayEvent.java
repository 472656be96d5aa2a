/*
 * Carries a pay type string and a string-to-string result map, both set only by the constructor.
 * The map is returned as stored, so callers share it.
 */
package com.prinetra.university.bean.EventBusEvent;

import java.util.Map;

public class PayEvent {
    private String mPayType;

    public String getPayType() {
        return mPayType;
    }

    public Map<String, String> getResult() {
        return mResult;
    }

    public PayEvent(String payType, Map<String, String> result) {
        mPayType = payType;
        mResult = result;
    }

    private Map<String, String> mResult;
}
