/*
 * Requests enrollment type-id entries through UnivApi.getEnrollTypeIds and reports the outcome to
 * the attached ScorePlanView. An activity and eleven filter strings are passed straight through in
 * the order they arrive. On error the super handler runs and then getTypeIdFailure, with no data.
 * On success the body's extraData list is handed to getTypeIdSuccess.
 */
package com.prinetra.university.component_univ.ui.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.base.JsonCallback;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.component_univ.api.UnivApi;
import com.prinetra.university.component_univ.bean.TypeIdBean;
import com.prinetra.university.component_univ.newui.activity.UnivScorePlanActivity;
import com.prinetra.university.component_univ.ui.view.ScorePlanView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class ScorePlanPresenter extends BasePresent<ScorePlanView> {
    /**
     * The activity goes in as the first argument of getEnrollTypeIds, where TypeIdPresenter passes
     * a plain Object tag. None of the strings is validated or changed here.
     */
    public void loadTypeIds(UnivScorePlanActivity activity, String eId, String schoolName, String user_type, String subject, String type1, String type2, String score,
                            String profession, String year, String istsinghua, String enroll) {
        UnivApi.getEnrollTypeIds(activity, eId, schoolName, user_type, subject, type1, type2, score, profession, year, istsinghua, enroll,
                new JsonCallback<BaseBean<List<TypeIdBean>>>() {
                    @Override
                    public void onError(Response<BaseBean<List<TypeIdBean>>> response) {
                        super.onError(response);
                        // The failure callback takes no arguments, so nothing from the error
                        // response reaches the view.
                        view.getTypeIdFailure();
                    }

                    @Override
                    public void onSuccess(Response<BaseBean<List<TypeIdBean>>> response) {
                        super.onSuccess(response);
                        // An empty list goes to getTypeIdSuccess like any other list. Deciding how
                        // to show an empty result is left to the view.
                        List<TypeIdBean> list = response.body().getExtraData();
                        view.getTypeIdSuccess(list);
                    }
                });
    }
}
