package com.prinetra.university.component_raise.presenter;

import android.content.Context;

import com.prinetra.university.common_work.bean.RaiseBaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_raise.api.RaiseApi;
import com.prinetra.university.component_raise.bean.Degree;
import com.lzy.okgo.model.Response;

import java.util.List;

class DegreeListCallback extends SimpleCallback<RaiseBaseBean<List<Degree>>> {
    final RaisePracticePresenter presenter;
    final Context context;
    final String gradeId;
    final String subjectId;
    final String exerciseId;

    DegreeListCallback(RaisePracticePresenter presenter, Context c, Context context,
                       String gradeId, String subjectId, String exerciseId) {
        super(c);
        this.presenter = presenter;
        this.context = context;
        this.gradeId = gradeId;
        this.subjectId = subjectId;
        this.exerciseId = exerciseId;

    }

    @Override
    public void onSimpleSuccess(Response<RaiseBaseBean<List<Degree>>> response) {
        super.onSimpleSuccess(response);
        presenter.degrees = response.body().getMessage();
        RaiseApi.getUserExerciseInfo(context, gradeId, subjectId, "", new UserExerciseInfoCallback(this, context));

    }
}
