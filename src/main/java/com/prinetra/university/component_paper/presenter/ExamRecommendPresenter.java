/*
 * Feeds an ExamRecommendView two independent results: a recommendation list requested from ExamApi
 * by type, and the user profile obtained through the UserInstance singleton. Neither call keeps
 * state on the presenter, so each call issues a fresh request and answers through a success or
 * failure method on the view.
 */
package com.prinetra.university.component_paper.presenter;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.component_paper.api.ExamApi;
import com.prinetra.university.component_paper.bean.ExamRecommendBean;
import com.prinetra.university.component_paper.view.ExamRecommendView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class ExamRecommendPresenter extends BasePresent<ExamRecommendView> {
    public void loadRecommend(Context context, int type) {
        ExamApi.requestExamRecommendList(context, type, new SimpleCallback<BaseBean<List<ExamRecommendBean>>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<ExamRecommendBean>>> response) {
                super.onSimpleSuccess(response);
                // The extra data goes to the view as received, with no paging or size check.
                view.onRecommendSuccess(response.body().getExtraData());
            }

            @Override
            public void onSimpleError(Response<BaseBean<List<ExamRecommendBean>>> response) {
                super.onSimpleError(response);
                view.onRecommendFailure();
            }
        });
    }

    public void loadUserProfile(FragmentActivity activity) {
        // getProfileByWork receives the activity and a true flag; the profile reaches
        // onUserSuccess, while an error's code and data are dropped and only onUserError fires.
        UserInstance.getInstance().getProfileByWork(activity, true, new UserInstance.MsgCaller<UserProfile>() {
            @Override
            public void data(UserProfile userProfile) {
                view.onUserSuccess(userProfile);
            }

            @Override
            public void error(String code, Object data) {
                view.onUserError();
            }
        });
    }
}
