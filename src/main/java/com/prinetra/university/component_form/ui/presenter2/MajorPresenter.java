/*
 * Fetches the majors for a type id and passes the list to a MajorDataView. It uses the user's
 * selected grade when no report is given, and failures are not forwarded to the view.
 */
package com.prinetra.university.component_form.ui.presenter2;

import androidx.fragment.app.Fragment;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.bean.ReportBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_form.api.FormApi2;
import com.prinetra.university.component_form.ui.view.MajorDataView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class MajorPresenter extends BasePresent<MajorDataView> {
    public void loadMajors(Fragment fragment, ReportBean reportBean, String cid, String mc, String wl) {
        // An empty string fills the argument after cid, so only the grade, cid, mc and wl change
        // with the caller.
        FormApi2.getMajorsByTypeId(fragment, reportBean == null ? UserInstance.getInstance().getSelectGrade() : reportBean, cid, "", mc, wl, new SimpleCallback<BaseBean<List<Major>>>(fragment) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<Major>>> response) {
                super.onSimpleSuccess(response);
                view.onDataSuccess(response.body().getExtraData());
            }
        });
    }
}
