package com.prinetra.university.component_find.adapter;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.FindReplyListBean;
import com.prinetra.university.common_work.bean.FindMemberInfo;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.component_find.bean.eventbus.FindUpdateUserEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The user's member info after a reaction to a reply earned experience: the new level goes to every
 * list that shows the user (FindUpdateUserEvent), then to refresh when one is given. The reaction's
 * callback, the reply and the mode are the caller's; only refresh is needed here.
 */
class MemberInfoRefreshCallback extends SimpleCallback<BaseBean<FindMemberInfo>> {
    final CallBackAction refresh;

    MemberInfoRefreshCallback(SimpleCallback<?> parent, Context baseContext, FindReplyListBean reply, Context context, boolean detailMode, CallBackAction refresh) {
        super(baseContext);
        this.refresh = refresh;
    }

    @Override
    public void onSimpleSuccess(Response<BaseBean<FindMemberInfo>> response) {
        super.onSimpleSuccess(response);
        FindMemberInfo member = response.body().getExtraData();
        if (member == null) {
            return;
        }
        EventBus.getDefault().post(new FindUpdateUserEvent(member));
        if (refresh != null) {
            refresh.action(member);
        }
    }
}
