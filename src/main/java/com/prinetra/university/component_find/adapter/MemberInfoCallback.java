package com.prinetra.university.component_find.adapter;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.FindDynamicBean;
import com.prinetra.university.common_work.bean.FindMemberInfo;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_find.d0.FindDialogs;
import com.prinetra.university.component_find.d0.FindShareManager;

/**
 * The user's member info for the share card of one dynamic: shows the share dialog, and a chosen
 * channel leaves the dynamic pending in FindShareManager under the feed's share stage.
 */
class MemberInfoCallback extends SimpleCallback<BaseBean<FindMemberInfo>> {
    final FindDynamicAdapter.DynamicViewHolder holder;
    final Context context;
    final FindDynamicBean dynamic;
    final int stage;

    MemberInfoCallback(FindDynamicAdapter.DynamicViewHolder holder, Context baseContext, Context context, FindDynamicBean dynamic, int stage) {
        super(baseContext);
        this.holder = holder;
        this.context = context;
        this.dynamic = dynamic;
        this.stage = stage;
    }

    @Override
    public void onSimpleSuccess(Response<BaseBean<FindMemberInfo>> response) {
        super.onSimpleSuccess(response);
        FindDialogs.showShareDialog(context, false, dynamic, response.body().getExtraData(),
                channel -> FindShareManager.getInstance().setDynamicBean(dynamic).setPendingType(stage));
    }
}
