/*
 * Handles the server reply to removing a university's goal flag. On success it clears the user's
 * cached target through UserInstance, posts a GoalRemovedEvent on the default EventBus, marks the
 * Univ as not a goal and redraws only the clicking holder's row.
 */
package com.prinetra.university.component_career.adapter;

import android.content.Context;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_career.event.GoalRemovedEvent;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

class ClearGoalCallback extends SimpleCallback<BaseBean<Void>> {
    final GoalClickListener listener;
    final Univ univ;

    ClearGoalCallback(GoalClickListener listener, Context context, Univ univ) {
        super(context);
        this.listener = listener;
        this.univ = univ;
    }

    @Override
    protected boolean showErrorFromServer() {
        return true;
    }

    @Override
    public void onSimpleSuccess(Response<BaseBean<Void>> response) {
        super.onSimpleSuccess(response);
        UserInstance.getInstance().removeTargetUnivByWork();
        EventBus.getDefault().post(new GoalRemovedEvent());
        // The local flag is set to "0" so that the row's rebind shows the non-goal label without
        // reloading the list.
        univ.setIs_goal("0");
        listener.holder.adapter.notifyItemChanged(listener.holder.position);
    }
}
