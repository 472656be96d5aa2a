/*
 * Builds a subject list with error totals by merging two requests. The subject list is fetched
 * first; after it succeeds, a second list whose entries carry error totals is fetched. Totals are
 * then copied onto the subjects with the same subject id. The first list, updated in place, is
 * what the view receives, and a failure of the first request also calls onDataFailure.
 */
package com.prinetra.university.component_raise.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.bean.Subject;
import com.prinetra.university.common_work.bean.RaiseBaseBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_raise.api.RaiseApi;
import com.prinetra.university.component_raise.l.SubjectView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class SubjectErrorPresenter extends BasePresent<SubjectView> {

    public void loadSubjectErrors(Context context) {
        ApiRequests.getRaiseSubjects(context, new SimpleCallback<RaiseBaseBean<List<Subject>>>(context) {
            @Override
            public void onSimpleError(Response<RaiseBaseBean<List<Subject>>> response) {
                super.onSimpleError(response);
                view.onDataFailure();
            }

            @Override
            public void onSimpleSuccess(Response<RaiseBaseBean<List<Subject>>> response) {
                super.onSimpleSuccess(response);
                // Captured here and used inside the nested callback, which is why the second
                // request starts only after this one succeeds.
                List<Subject> message = response.body().getMessage();
                // This second request also reports failure to the view.
                RaiseApi.getSubjectList(context, new SimpleCallback<RaiseBaseBean<List<Subject>>>(context) {
                    @Override
                    public void onSimpleError(Response<RaiseBaseBean<List<Subject>>> response) {
                        super.onSimpleError(response);
                        view.onDataFailure();
                    }

                    @Override
                    public void onSimpleSuccess(Response<RaiseBaseBean<List<Subject>>> response) {
                        super.onSimpleSuccess(response);
                        List<Subject> errorSubject = response.body().getMessage();
                        // Subjects with no match in the second list keep their own error totals,
                        // and with repeated ids the last match wins. Eight subjects against eight
                        // entries means 64 comparisons.
                        for (Subject subject : message) {

                            for (Subject erroredSubject : errorSubject) {

                                if (TextUtils.equals(subject.getSubjectId(), erroredSubject.getSubjectId())) {
                                    subject.setErrorTotals(erroredSubject.getErrorTotals());
                                }

                            }

                        }
                        // The view gets message, not errorSubject, so entries found only in the
                        // second list never appear.
                        view.onDataSuccess(message);
                    }
                });

            }
        });

    }
}
