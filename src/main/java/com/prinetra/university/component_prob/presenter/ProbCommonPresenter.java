/*
 * Loads two things for a ProbCommonView: a common selection result keyed by cid, pici, rc and
 * gd02, and a list of universities. loadCommon stores the parsed bean in commonData before it
 * notifies the view, so the presenter keeps the last successful result. loadUnivs builds its query
 * from the user's selected grade and the profile fields held by UserInstance, then calls the
 * view's success or error hook.
 */
package com.prinetra.university.component_prob.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.GradeRankBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_prob.api.ProbApi;
import com.prinetra.university.component_prob.bean.ProbCommonBean;
import com.prinetra.university.component_prob.view2.ProbCommonView;
import com.lzy.okgo.model.Response;

import java.util.List;
import java.util.Map;

public class ProbCommonPresenter extends BasePresent<ProbCommonView> {
    /**
     * Stays null until the first successful loadCommon; a failed request does not clear it.
     */
    public ProbCommonBean commonData;

    public void loadCommon(Context mContext, String cid, String pici, String rc, String gd02) {
        ProbApi.getProbCommonSelect(mContext, cid, pici, rc, gd02, new SimpleCallback<BaseBean<ProbCommonBean>>(mContext) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<ProbCommonBean>> response) {
                super.onSimpleSuccess(response);
                commonData = response.body().getExtraData();
                view.onData(commonData);
            }

            // Returns true for SimpleCallback's hook; with no onSimpleError override, the view
            // itself gets no call when this request fails.
            @Override
            protected boolean showErrorFromServer() {
                return true;
            }
        });
    }

    public void loadUnivs(Context mContext, String cid, String pici) {
        // createSelect supplies the base map from the selected grade; cid, pici, kq, kf and wl are
        // put afterwards, so they replace any keys of the same name already in it.
        Map<String, String> paramsMap = GradeRankBean.createSelect(UserInstance.getInstance().getSelectGrade());
        paramsMap.put("cid", cid);
        paramsMap.put("pici", pici);
        paramsMap.put("kq", UserInstance.getInstance().getKQ());
        paramsMap.put("kf", UserInstance.getInstance().getKF());
        paramsMap.put("wl", UserInstance.getInstance().getWL());
        ProbApi.getUnivsByUrl(mContext, ApiUrls.PROB_UNIV_URL, paramsMap, new SimpleCallback<BaseBean<List<Univ>>>(mContext) {

            @Override
            public void onSimpleSuccess(Response<BaseBean<List<Univ>>> response) {
                super.onSimpleSuccess(response);
                view.onUnivSuccess(response.body().getExtraData());
            }

            @Override
            public void onSimpleError(Response<BaseBean<List<Univ>>> response) {
                super.onSimpleError(response);
                // Failure tells the view only that it failed; no message or exception is passed
                // on.
                view.onUnivError();
            }
        });
    }
}
