/*
 * Presenter for the volunteer list: it loads the list for display and submits a chosen entry by
 * sending only its id. It then hands the same entry back to the view when the request succeeds.
 */
package com.prinetra.university.component_supersys.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_supersys.api.SuperSysApi;
import com.prinetra.university.component_supersys.bean.SuperSysVolunteerInfoBean;
import com.prinetra.university.component_supersys.view.SuperSysVolunteerView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class SuperSysVolunteerPresenter extends BasePresent<SuperSysVolunteerView> {
    //提交志愿模板
    public void submitVolunteer(Context context,SuperSysVolunteerInfoBean volunteerInfo){
        // volunteerInfo must not be null, since its id is read before any request is sent. The
        // callback captures it, so the view receives the same object that was submitted.
        SuperSysApi.postRecordId(context, volunteerInfo.getId(), new SimpleCallback<BaseBean<String>>(context){
            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                view.onVolunteerSubmitted(volunteerInfo);
            }
        });
    }

    //志愿列表
    public void loadVolunteers(Context context){
        SuperSysApi.getVolunteerList(context, new SimpleCallback<BaseBean<List<SuperSysVolunteerInfoBean>>>(context){
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<SuperSysVolunteerInfoBean>>> response) {
                super.onSimpleSuccess(response);
                view.showVolunteers(response.body().getExtraData());
            }
        });
    }
}
