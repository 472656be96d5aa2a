/*
 * Last step of the practice-info chain: it stores the practice info on the ExercisePresenter and
 * then tells the view that the data is ready.
 */
package com.prinetra.university.component_raise.presenter;

import android.content.Context;

import com.prinetra.university.common_work.bean.RaiseBaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_raise.bean.RaisePracticeInfoBean;
import com.lzy.okgo.model.Response;

class PracticeInfoCallback extends SimpleCallback<RaiseBaseBean<RaisePracticeInfoBean>> {
    final UserExerciseInfoCallback outer;

    PracticeInfoCallback(UserExerciseInfoCallback outer, Context context) {
        super(context);
        this.outer = outer;
    }

    @Override
    public void onSimpleSuccess(Response<RaiseBaseBean<RaisePracticeInfoBean>> response) {
        super.onSimpleSuccess(response);
        // Two outer hops reach the presenter: first UserExerciseInfoCallback, then DegreeCallback.
        outer.outer.presenter.practiceInfo = response.body().getMessage();
        outer.outer.presenter.view.onDataSuccess();
    }
}
