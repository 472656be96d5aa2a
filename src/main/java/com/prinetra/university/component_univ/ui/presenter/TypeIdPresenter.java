/*
 * Runs the same enrollment type-id request as ScorePlanPresenter, but it takes an arbitrary tag
 * object instead of an activity and reports to a TypeIdView. The eleven filter strings pass
 * straight through to UnivApi.getEnrollTypeIds. On failure it calls getTypeIdFailure after the
 * super handler. On success it hands the body's extraData list to getTypeIdSuccess.
 */
package com.prinetra.university.component_univ.ui.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.base.JsonCallback;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.component_univ.api.UnivApi;
import com.prinetra.university.component_univ.bean.TypeIdBean;
import com.prinetra.university.component_univ.ui.view.TypeIdView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class TypeIdPresenter extends BasePresent<TypeIdView> {
    /**
     * The tag becomes the first argument of getEnrollTypeIds. Nothing in this method inspects it.
     */
    public void loadTypeIds(Object tag, String eId, String schoolName, String user_type, String subject, String type1, String type2, String score,
                            String profession, String year, String istsinghua, String enroll) {
        UnivApi.getEnrollTypeIds(tag, eId, schoolName, user_type, subject, type1, type2, score, profession, year, istsinghua, enroll,
                new JsonCallback<BaseBean<List<TypeIdBean>>>() {
                    @Override
                    public void onError(Response<BaseBean<List<TypeIdBean>>> response) {
                        super.onError(response);
                        // The view gets only a failure signal and no error detail.
                        view.getTypeIdFailure();
                    }

                    @Override
                    public void onSuccess(Response<BaseBean<List<TypeIdBean>>> response) {
                        super.onSuccess(response);
                        // The list is forwarded without any check for empty content.
                        List<TypeIdBean> list = response.body().getExtraData();
                        view.getTypeIdSuccess(list);
                    }
                });
    }
}
