/*
 * First network step of the new-user work item. On success it loads the user profile and passes
 * the MemberNewBean on to MemberNewProfileCallback. On error it finishes at once. Its item and
 * finishCallback fields are what every later callback reaches through.
 */
package com.prinetra.university.common_work.util.worksequence;

import android.content.Context;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.MemberNewBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.lzy.okgo.model.Response;

class MemberNewCallback extends SimpleCallback<BaseBean<MemberNewBean>> {

    final NewUserWorkItem item;
    final WorkFinishCallback finishCallback;

    MemberNewCallback(NewUserWorkItem new_item, Context context, WorkFinishCallback finishCallback) {
        super(context);
        this.item = new_item;
        this.finishCallback = finishCallback;
    }

    @Override
    public void onSimpleSuccess(Response<BaseBean<MemberNewBean>> response) {
        super.onSimpleSuccess(response);
        MemberNewBean bean = response.body().getExtraData();
        // The queue is not advanced here; MemberNewProfileCallback, or a callback it creates, has
        // to call finish.
        UserInstance.getInstance().getProfileByWork(item.activity, new MemberNewProfileCallback(this, bean));
    }

    @Override
    public void onSimpleError(Response<BaseBean<MemberNewBean>> response) {
        super.onSimpleError(response);
        finishCallback.finish();
    }

}
