/*
 * Fetches university and major lists for a grade report and hands them to a UnivMajorView. Both
 * methods use UserInstance's selected grade when no report is given, and send the request through
 * FormApi2 with a fragment-bound SimpleCallback. Only the success payload is forwarded; neither
 * callback overrides the error hook, so the view gets no call on failure. loadUnivs also stamps
 * each returned Univ with the caller's cid and img before delivery.
 */
package com.prinetra.university.component_form.ui.presenter2;

import androidx.fragment.app.Fragment;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.bean.ReportBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_form.api.FormApi2;
import com.prinetra.university.component_form.ui.view.UnivMajorView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class CollegePresenter extends BasePresent<UnivMajorView> {
    public void loadUnivs(Fragment fragment, ReportBean reportBean, String cid, String img,String mc) {
        // A null reportBean makes the request use the user's selected grade instead; a non-null
        // one is sent as given.
        FormApi2.getUnivListByCid(fragment, reportBean == null ? UserInstance.getInstance().getSelectGrade() : reportBean, cid, mc, new SimpleCallback<BaseBean<List<Univ>>>(fragment) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<Univ>>> response) {
                super.onSimpleSuccess(response);
                List<Univ> univs = response.body().getExtraData();
                // Every Univ in the list gets the same cid and img the caller passed. An empty
                // list reaches the view as it is.
                for (Univ univ : univs) {
                    univ.setCid(cid);
                    univ.setImg(img);
                }
                view.onUnivList(univs);
            }
        });
    }
    public void loadMajorsByUniv(Fragment fragment, ReportBean reportBean, String cid, String cname, String mc) {
        // cid, cname and mc are forwarded in that order, and the extraData list goes to
        // onMajorList without any change.
        FormApi2.getMajorsByGroupWithMark(fragment, reportBean == null ? UserInstance.getInstance().getSelectGrade() : reportBean, cid, cname,mc, new SimpleCallback<BaseBean<List<Major>>>(fragment) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<Major>>> response) {
                super.onSimpleSuccess(response);
                view.onMajorList(response.body().getExtraData());
            }
        });
    }
}
