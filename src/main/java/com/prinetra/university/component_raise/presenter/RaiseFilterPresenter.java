/*
 * Loads the four option sets a topic filter screen needs: grades, subjects, topic types and the
 * gaokao date. Each method sends one independent request and hands the response message unchanged
 * to the matching TopicFilterView method. The calls can run in any order and share no state.
 * Failures are left to the base SimpleCallback; nothing here notifies the view of them.
 */
package com.prinetra.university.component_raise.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.bean.Subject;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.bean.RaiseBaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_raise.api.RaiseApi;
import com.prinetra.university.component_raise.bean.Grade;
import com.prinetra.university.component_raise.bean.TopicType;
import com.prinetra.university.component_raise.l.TopicFilterView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class RaiseFilterPresenter extends BasePresent<TopicFilterView> {

    public void loadGradeList(Context context) {
        RaiseApi.getGradeList(context, new SimpleCallback<RaiseBaseBean<List<Grade>>>(context) {
            // This handler and the topic-type one override onSuccess, while the subject one
            // overrides onSimpleSuccess. Each calls super first, so the base callback's handling
            // runs before the view is updated.
            @Override
            public void onSuccess(Response<RaiseBaseBean<List<Grade>>> response) {
                super.onSuccess(response);
                List<Grade> grades = response.body().getMessage();
                view.onGetGradeList(grades);
            }
        });
    }

    public void loadSubjectList(Context context) {
        ApiRequests.getRaiseSubjects(context, new SimpleCallback<RaiseBaseBean<List<Subject>>>(context) {
            @Override
            public void onSimpleSuccess(Response<RaiseBaseBean<List<Subject>>> response) {
                super.onSimpleSuccess(response);
                List<Subject> list = response.body().getMessage();
                view.onGetSubjectList(list);
            }
        });
    }

    public void loadTopicTypeList(Context context) {
        RaiseApi.getTopicTypes(context, new SimpleCallback<RaiseBaseBean<List<TopicType>>>(context) {
            @Override
            public void onSuccess(Response<RaiseBaseBean<List<TopicType>>> response) {
                super.onSuccess(response);
                List<TopicType> topicTypes = response.body().getMessage();
                view.onGetTopicTypeList(topicTypes);
            }
        });
    }

    public void loadGaoKaoDate(Context context) {
        RaiseApi.getGaokaoDate(context, "", new SimpleCallback<RaiseBaseBean<String>>(context) {
            @Override
            public void onSuccess(Response<RaiseBaseBean<String>> response) {
                super.onSuccess(response);
                // The date arrives as a plain String message and is passed on without parsing.
                String date = response.body().getMessage();
                view.onGetGaoKaoDate(date);
            }
        });
    }
}
