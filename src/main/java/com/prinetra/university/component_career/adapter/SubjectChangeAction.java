/*
 * Saves a subject combination as the user's current choice once the change dialog is confirmed.
 * action sends the seven subject flags and the recommended flag of the row's bean. On success it
 * clears cached subject data and posts events so other screens reload.
 */
package com.prinetra.university.component_career.adapter;

import android.text.TextUtils;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.CareerSubjectBean;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_career.event.SubjectChangeEvent;
import com.prinetra.university.component_career.event.SubjectRefreshEvent;
import com.prinetra.university.component_career.http.CareerApi;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

class SubjectChangeAction extends ActionWithResult {

    final SubjectViewHolder holder;
    final CareerSubjectBean subject;

    SubjectChangeAction(SubjectViewHolder holder, CareerSubjectBean subject) {
        this.holder = holder;
        this.subject = subject;
    }

    @Override
    public boolean action() {
        // The recommended flag is sent as a boolean that is true only when is_tj is exactly "1".
        // The row view's context serves both the request and its callback.
        CareerApi.saveIntentSubjects(holder.binding.getRoot().getContext(), subject.getWl(), subject.getLs(), subject.getHx(), subject.getSw(), subject.getDl(), subject.getZz(), subject.getJs(), TextUtils.equals(subject.getIs_tj(), "1"), new SimpleCallback<BaseBean<Void>>(holder.binding.getRoot().getContext()) {

            @Override
            public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                super.onSimpleSuccess(response);
                // Cached intent subjects and chosen subjects are dropped so later reads fetch
                // fresh data. Two events then announce that the choice changed and that subject
                // lists need refreshing.
                UserInstance.getInstance().removeIntentSubjectByWork();
                UserInstance.getInstance().removeMySubjectByWork();
                EventBus.getDefault().post(new SubjectChangeEvent());
                EventBus.getDefault().post(new SubjectRefreshEvent());
            }

            @Override
            protected boolean showErrorFromServer() {
                return true;
            }
        });
        // Returns true as soon as the request is issued, not after the server answers.
        return true;
    }
}
