package com.prinetra.university.component_raise.presenter;

import android.content.Context;

import com.prinetra.university.common_work.bean.RaiseBaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_raise.bean.RaisePracticeInfoBean;
import com.lzy.okgo.model.Response;

class PracticeInfoCallback extends SimpleCallback<RaiseBaseBean<RaisePracticeInfoBean>> {
    final UserExerciseInfoCallback userExerciseCallback;

    PracticeInfoCallback(UserExerciseInfoCallback userExerciseCallback, Context c) {
        super(c);
        this.userExerciseCallback = userExerciseCallback;
    }

    @Override
    public void onSimpleSuccess(Response<RaiseBaseBean<RaisePracticeInfoBean>> response) {
        super.onSimpleSuccess(response);
        userExerciseCallback.degreeCallback.presenter.practiceInfo = response.body().getMessage();
        userExerciseCallback.degreeCallback.presenter.view.onDataSuccess();
    }
}
