/*
 * Loads the data for a practice screen as a chain of three requests: the degree list, then the
 * user's exercise info, then the practice info. Each callback starts the next request from its
 * success handler. Each step stores its result in a public field of the shared
 * RaisePracticePresenter. The view's onDataSuccess is called only after the last step succeeds, so
 * all three fields are set by then. Each nested callback reaches earlier state through the
 * callback that created it.
 */
package com.prinetra.university.component_raise.presenter;

import android.content.Context;

import com.prinetra.university.common_work.bean.RaiseBaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_raise.api.RaiseApi;
import com.prinetra.university.component_raise.bean.Degree;
import com.lzy.okgo.model.Response;

import java.util.List;
import android.text.TextUtils;
import com.prinetra.university.common_work.okGo.httpOkGo.base.BaseException;
import com.prinetra.university.common_work.util.ToastUtils;
import com.prinetra.university.component_raise.bean.RaisePracticeInfoBean;

class DegreeListCallback extends SimpleCallback<RaiseBaseBean<List<Degree>>> {
    final RaisePracticePresenter presenter;
    final Context context;
    final String gradeId;
    final String subjectId;
    final String exerciseId;

    /**
     * c goes to the base callback, while context is kept for the follow-up requests;
     * RaisePracticePresenter passes the same Context for both.
     */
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
        // Only the grade and subject ids are sent here; exerciseId is held for the final
        // practice-info request.
        RaiseApi.getUserExerciseInfo(context, gradeId, subjectId, "", new UserExerciseInfoCallback(this, context));

    }

    static class UserExerciseInfoCallback extends SimpleCallback<RaiseBaseBean<RaisePracticeInfoBean.UserExerciseInfo>> {
        final DegreeListCallback degreeCallback;

        UserExerciseInfoCallback(DegreeListCallback degreeCallback, Context c) {
            super(c);
            this.degreeCallback = degreeCallback;
        }

        /**
         * Returns false for the base class hook of this name; the 303 branch below shows its own
         * toast.
         */
        @Override
        protected boolean showErrorFromServer() {
            return false;
        }

        @Override
        public void onSimpleError(Response<RaiseBaseBean<RaisePracticeInfoBean.UserExerciseInfo>> response) {
            super.onSimpleError(response);
            // A BaseException with code "303" does not end the chain: the presenter gets an empty
            // UserExerciseInfo and the chain goes on to the practice info, as it does on success.
            // Any other error stops the chain here, so the view gets no callback from this file.
            if (response.getException() instanceof BaseException && TextUtils.equals(((BaseException) response.getException()).getCode(), "303")) {
                ToastUtils.showStyle1Toast("错题本已更新");
                degreeCallback.presenter.userExerciseInfo = new RaisePracticeInfoBean.UserExerciseInfo();
                fetchUserExerciseInfo();
            }
        }

        private void fetchUserExerciseInfo() {
            RaiseApi.getPracticeInfo(
                    this.degreeCallback.context,
                    degreeCallback.exerciseId,
                    new PracticeInfoCallback(this, this.degreeCallback.context));
        }

        @Override
        public void onSimpleSuccess(Response<RaiseBaseBean<RaisePracticeInfoBean.UserExerciseInfo>> response) {
            super.onSimpleSuccess(response);
            degreeCallback.presenter.userExerciseInfo = response.body().getMessage();
            fetchUserExerciseInfo();
        }
    }

    static class PracticeInfoCallback extends SimpleCallback<RaiseBaseBean<RaisePracticeInfoBean>> {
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
}
