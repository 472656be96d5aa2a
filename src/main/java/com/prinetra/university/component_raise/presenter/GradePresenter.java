/*
 * Fetches the grade list and passes the list from the response body straight to the view.
 */
package com.prinetra.university.component_raise.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.common_work.bean.RaiseBaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_raise.api.RaiseApi;
import com.prinetra.university.component_raise.bean.Grade;
import com.prinetra.university.component_raise.l.GradeView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class GradePresenter extends BasePresent<GradeView> {

    public void loadGradeList(Context mContext) {
        RaiseApi.getGradeList(mContext, new SimpleCallback<RaiseBaseBean<List<Grade>>>(mContext) {
            @Override
            public void onSuccess(Response<RaiseBaseBean<List<Grade>>> response) {
                super.onSuccess(response);
                List<Grade> grades = response.body().getMessage();
                view.onGetGradeList(grades);
            }
        });
    }
}
