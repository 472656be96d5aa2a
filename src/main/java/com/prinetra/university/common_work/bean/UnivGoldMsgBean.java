/*
 * Carries three string fields from JSON, all read-only. isExchanged is true only when is_exchange
 * equals "1", so a null value gives false.
 */
package com.prinetra.university.common_work.bean;

import android.text.TextUtils;

public class UnivGoldMsgBean {

    private String is_exchange;
    private String exchange_etime;
    private String gold_bean_num;

    public String getExchange_etime() {
        return exchange_etime;
    }

    public String getGold_bean_num() {
        return gold_bean_num;
    }

    public String getIs_exchange() {
        return is_exchange;
    }

    public boolean isExchanged() {
        return TextUtils.equals(is_exchange, "1");
    }

}
