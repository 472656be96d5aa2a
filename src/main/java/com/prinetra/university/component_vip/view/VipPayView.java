/*
 * View contract for VIP payment. It receives a pay-info bean, an Alipay order string or a WeChat
 * pay bean, then the outcome of each payment: a message for Alipay and an integer code for WeChat.
 * It also gets a NumBean from a payment query, a BaseException when fetching pay info fails, and
 * either the refreshed UserProfile or a user error.
 */
package com.prinetra.university.component_vip.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.bean.vip.NumBean;
import com.prinetra.university.bean.vip.WechatPayBean;
import com.prinetra.university.common_work.okGo.httpOkGo.base.BaseException;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.component_vip.bean.VipPayInfoBean;

public interface VipPayView extends BaseView {
    void onGetAliPayInfoSuccess(String data);
    void onGetPayInfo(VipPayInfoBean data);
    void onGetWeiChatPayInfoSuccess(WechatPayBean bean);
    void onAliPaySuccess(String msg);
    void onWechatPaySuccess(int code);
    void onQueryPaySuccess(NumBean bean);
    void onGetPayInfoFail(BaseException e);
    void onUserSuccess(UserProfile userProfile);
    void onUserError();
}
