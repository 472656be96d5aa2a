/*
 * Fetches grades through RaiseApi and subjects through ApiRequests.getRaiseSubjects. Each payload
 * goes to GradeSubjectView unchanged, including a null or empty list.
 */
package com.prinetra.university.component_raise.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.bean.Subject;
import com.prinetra.university.common_work.bean.RaiseBaseBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_raise.api.RaiseApi;
import com.prinetra.university.component_raise.bean.Grade;
import com.prinetra.university.component_raise.l.GradeSubjectView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class GradeSubjectPresenter extends BasePresent<GradeSubjectView> {

    public void loadGradeList(Context context) {
        RaiseApi.getGradeList(context, new SimpleCallback<RaiseBaseBean<List<Grade>>>(context) {
            @Override
            public void onSuccess(Response<RaiseBaseBean<List<Grade>>> response) {
                super.onSuccess(response);
                List<Grade> list = response.body().getMessage();
                view.onGetGradeList(list);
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
}
