/*
 * First step of a three-request chain that fills an ExercisePresenter: it stores the degree list
 * on the presenter, then requests the user's exercise info and passes itself to
 * UserExerciseInfoCallback. The grade, subject and knowledge ids are kept here so that later
 * callbacks in the chain can reach them through their outer reference.
 */
package com.prinetra.university.component_raise.presenter;

import android.content.Context;

import com.prinetra.university.common_work.bean.RaiseBaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_raise.api.RaiseApi;
import com.prinetra.university.component_raise.bean.Degree;
import com.lzy.okgo.model.Response;

import java.util.List;

class DegreeCallback extends SimpleCallback<RaiseBaseBean<List<Degree>>> {
    final ExercisePresenter presenter;
    final Context context;
    final String gradeId;
    final String subjectId;
    final String knowledgeIds;

    DegreeCallback(ExercisePresenter presenter, Context outerContext, Context context, String gradeId, String subjectId, String knowledgeIds) {
        super(outerContext);
        this.presenter = presenter;
        this.context = context;
        this.gradeId = gradeId;
        this.subjectId = subjectId;
        this.knowledgeIds = knowledgeIds;
    }

    @Override
    public void onSimpleSuccess(Response<RaiseBaseBean<List<Degree>>> response) {
        super.onSimpleSuccess(response);
        // Set before the follow-up request is sent, so degrees is already filled when
        // PracticeInfoCallback notifies the view.
        presenter.degrees = response.body().getMessage();
        RaiseApi.getUserExerciseInfo(context, gradeId, subjectId, "", new UserExerciseInfoCallback(this, context));
    }
}
