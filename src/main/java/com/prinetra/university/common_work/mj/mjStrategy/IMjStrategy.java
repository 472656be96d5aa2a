package com.prinetra.university.common_work.mj.mjStrategy;

import com.prinetra.university.common_work.bean.FreeServiceItem;

import java.util.ArrayList;

/**
 * 母卷产品差异
 */
public interface IMjStrategy {

    /**
     * 母卷VIP url
     *
     * @return
     */
    String getPayProfixUrl();

    /**
     * 母卷VIP url
     *
     * @return
     */
    String getPayProfixV2Url();

    /**
     * Unlike the V1 and V2 paths, all implementations but one return the same V3 path.
     */
    String getPayProfixV3Url();

    /**
     * Numeric product id, distinct per implementation: 1, 2, 3, 4, 7 and 8.
     */
    int getType();

    /**
     * 获取用户协议
     *
     * @return
     */
    String getAgreementUrl();

    /**
     * 获取隐私政策
     *
     * @return
     */
    String getSecretUrl();

    /**
     * 获取简要隐私政策
     *
     * @return
     */
    String getSummarySecretUrl();

    /**
     * 获取儿童隐私政策
     *
     * @return
     */
    String getChildSecretUrl();

    /**
     * 注销用户协议
     *
     * @return
     */
    String getProtocolLogoutUrl();

    /**
     * 我的界面中服务获取
     *
     * @param freeServiceItems
     * @return
     */
    ArrayList<FreeServiceItem> getMineServiceItem(ArrayList<FreeServiceItem> freeServiceItems);
}
