package com.prinetra.university.component_bbs.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.component_bbs.bean.InteractMhssBean;

/**
 * onUserSuccess and onUserError are the two outcomes of a user profile request.
 */
public interface BbsInteractView extends BaseView {
    /**
     * 得到用户信息
     * @param profile
     */
    void onUserSuccess(UserProfile profile);

    /**
     * 获取到answerRecord
     * @param answerRecord
     */
    void onInitRecord(String answerRecord);

    /**
     * 互动结果返回
     * @param isSuccess
     * @param msg
     * @param bean
     */
    void onInteractResult(boolean isSuccess, String msg, InteractMhssBean bean);

    /**
     * 获取用户信息失败
     */
    void onUserError();
}
