/*
 * Callbacks for payment: errors and successes for fetching WeChat pay info (a WechatPayBean) and
 * Alipay info (a String), for payment results, for order queries with an isRefresh flag, and for
 * the final UserProfile. Unlike most views here, it does not extend BaseView.
 */
package com.prinetra.university.common_work.mvp.view;

import com.prinetra.university.bean.vip.WechatPayBean;
import com.prinetra.university.common_work.bean.VipQueryOrderBean;
import com.prinetra.university.common_work.userinfo.UserProfile;

public interface PayView {
    void onGetWeiChatPayInfoError(String msg);

    void onGetAliPayInfoError(String msg);

    void onPayError(String msg);

    void onQueryPayError(boolean isRefresh, String msg);

    void onQueryPaySuccess(VipQueryOrderBean data, boolean isRefresh);

    void onGetWeiChatPayInfoSuccess(WechatPayBean data);

    void onGetAliPayInfoSuccess(String data);

    void onAliPaySuccess(String status);

    void onWechatPaySuccess(int code);

    void onPayStatusSuccess(UserProfile data);

    void onAliPayError(String errorCode);
}
