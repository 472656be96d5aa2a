/*
 * Two independent results, the user profile and the recommendation list, each with a success
 * callback and a no-argument failure callback.
 */
package com.prinetra.university.component_paper.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.component_paper.bean.ExamRecommendBean;

import java.util.List;

public interface ExamRecommendView extends BaseView {

    void onUserSuccess(UserProfile userProfile);
    void onUserError();

    void onRecommendSuccess(List<ExamRecommendBean> data);
    void onRecommendFailure();
}
