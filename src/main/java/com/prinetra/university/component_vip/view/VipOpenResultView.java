/*
 * View contract for the result of opening VIP. It has callbacks for success, an error with a type
 * string, a passed code check carrying its VCodeCheckResult, and a payment status carrying the
 * UserProfile. Two further error cases carry no data.
 */
package com.prinetra.university.component_vip.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.component_vip.bean.VCodeCheckResult;

public interface VipOpenResultView extends BaseView {
    void onOpenSuccess();
    void onOpenError(String type);
    void onVcodeCheckSuccess(VCodeCheckResult bean);
    void onPayStatusSuccess(UserProfile profile);
    void onOpenCodeError();
    void onOpenFiveError();
}
