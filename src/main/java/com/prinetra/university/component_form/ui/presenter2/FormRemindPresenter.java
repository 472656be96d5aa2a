/*
 * Fetches a match reminder for a chosen province, batch, subject type and sort type, and shows its
 * tip text in a RemindView.
 */
package com.prinetra.university.component_form.ui.presenter2;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.bean.MatchRemindBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_form.ui.view.RemindView;
import com.lzy.okgo.model.Response;

public class FormRemindPresenter extends BasePresent<RemindView> {

    public void loadMatchRemind(Context context,String provinceCode, String batch, String subjectType,
                                String sortType){
        // The tip is delivered from onSuccess rather than the onSimpleSuccess used by the other
        // presenters here, and no error path reaches the view.
        ApiRequests.getMatchRemindFromSelectedGrade(context, provinceCode,batch,subjectType,sortType,
                new SimpleCallback<BaseBean<MatchRemindBean>>(context) {
                    @Override
                    public void onSuccess(Response<BaseBean<MatchRemindBean>> response) {
                        super.onSuccess(response);
                        MatchRemindBean bean = response.body().getExtraData();
                        // Only the tip string is passed on; the rest of MatchRemindBean is
                        // dropped.
                        view.onGetRemind(bean.getTip());
                    }
                });
    }
}
