/*
 * Loads VIP filter conditions either by grade or by category id and hands them to a
 * ChooseConditionCallback. Both loaders refill the same shared list, so the last response to
 * arrive decides its contents.
 */
package com.prinetra.university.common_work.ui.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.bean.VipChooseCondition3Bean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.mvp.view.ChooseConditionCallback;
import com.prinetra.university.common_work.mj.MjMsg;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class VipChooseConditionPresenter extends BasePresent<ChooseConditionCallback> {
    /**
     * The view receives this very instance, so a later load changes the contents of a list the
     * view may still hold.
     */
    public List<VipChooseCondition3Bean> conditions = new ArrayList<>();

    public void loadChooseCondition(Context context, String grade) {
        // The extra argument is "3" only when MjMsg.isBkdx() is true, and null otherwise.
        ApiRequests.getVipConditionByGrade(context, grade, MjMsg.isBkdx() ? "3" : null, new SimpleCallback<BaseBean<List<VipChooseCondition3Bean>>>(context, false, false, false) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<VipChooseCondition3Bean>>> response) {
                super.onSimpleSuccess(response);
                // Clearing first means a null extraData leaves an empty list, and the view is
                // still notified with it.
                conditions.clear();
                if (response.body().getExtraData() != null) {
                    conditions.addAll(response.body().getExtraData());
                }
                view.onChooseCondition(conditions);
            }
        });
    }

    public void loadChooseConditionList(Context context, String id) {
        // Like the grade loader, this one has no onSimpleError override. On failure
        // onChooseCondition is not called and conditions keeps its previous contents.
        ApiRequests.getVipConditionByCategory(context, id, new SimpleCallback<BaseBean<List<VipChooseCondition3Bean>>>(context, false, false, false) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<VipChooseCondition3Bean>>> response) {
                super.onSimpleSuccess(response);
                conditions.clear();
                if (response.body().getExtraData() != null) {
                    conditions.addAll(response.body().getExtraData());
                }
                view.onChooseCondition(conditions);
            }
        });
    }
}
