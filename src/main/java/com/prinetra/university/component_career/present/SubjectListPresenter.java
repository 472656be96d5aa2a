/*
 * Fetches career subjects for a list of strings through two CareerApi endpoints and reports both
 * results to the same SubjectListView callbacks. loadSubjects calls getCareerSubjectsByMajor, and
 * loadSubjectsWithoutErrorPrompt calls getCareerSubjectsByCollege and also overrides
 * showErrorFromServer to return false. Neither method keeps state between calls.
 */
package com.prinetra.university.component_career.present;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.CareerSubjectBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_career.http.CareerApi;
import com.prinetra.university.component_career.mvp.view.SubjectListView;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class SubjectListPresenter extends BasePresent<SubjectListView> {

    /**
     * The colleges list goes to getCareerSubjectsByMajor. Success and failure reach the same view
     * methods as the other loader, so the view cannot tell which one answered.
     */
    public void loadSubjects(Context context,ArrayList<String> colleges){
        CareerApi.getCareerSubjectsByMajor(context, colleges,
                new SimpleCallback<BaseBean<List<CareerSubjectBean>>>(context,false,false,false){
                    @Override
                    public void onSimpleError(Response<BaseBean<List<CareerSubjectBean>>> response) {
                        super.onSimpleError(response);
                        view.onSubjectListFailure();
                    }

                    @Override
                    public void onSimpleSuccess(Response<BaseBean<List<CareerSubjectBean>>> response) {
                        super.onSimpleSuccess(response);
                        // The extra data is forwarded as it comes, with no empty check and no
                        // paging.
                        view.onSubjectListSuccess(response.body().getExtraData());
                    }
                });
    }

    public void loadSubjectsWithoutErrorPrompt(Context context, ArrayList<String> colleges){
        CareerApi.getCareerSubjectsByCollege(context, colleges,
                new SimpleCallback<BaseBean<List<CareerSubjectBean>>>(context,false,false,false){
                    @Override
                    public void onSimpleError(Response<BaseBean<List<CareerSubjectBean>>> response) {
                        super.onSimpleError(response);
                        view.onSubjectListFailure();
                    }

                    @Override
                    public void onSimpleSuccess(Response<BaseBean<List<CareerSubjectBean>>> response) {
                        super.onSimpleSuccess(response);
                        view.onSubjectListSuccess(response.body().getExtraData());
                    }

                    @Override
                    protected boolean showErrorFromServer() {
                        return false;
                    }
                });
    }
}
