/*
 * Backs the daily-task screen with four independent server calls and keeps no state between them.
 * Loading tasks and checking the dynamics permission report to the DailyTaskView. Checking whether
 * the user joined and submitting a task answer only through a caller-supplied CallBackAction,
 * which may be null.
 */
package com.prinetra.university.component_find.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.bean.FindDailyTaskBean;
import com.prinetra.university.common_work.bean.FindIsJoinClockInBean;
import com.prinetra.university.common_work.bean.FindPermissionBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.component_find.d0.FindActionHelper;
import com.prinetra.university.component_find.view.DailyTaskView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class FindDailyTaskPresenter extends BasePresent<DailyTaskView> {

    /**
     * Loads the daily task list. A null payload is dropped silently, so the view hears only about
     * non-null lists, including empty ones.
     */
    public void loadDailyTasks(Context activity) {


        ApiRequests.getDailyTask(activity, new SimpleCallback<BaseBean<List<FindDailyTaskBean>>>(
                activity) {

            @Override
            public void onSimpleSuccess(Response<BaseBean<List<FindDailyTaskBean>>> response) {
                super.onSimpleSuccess(response);
                List<FindDailyTaskBean> list = response.body().getExtraData();
                if (list != null) {
                    view.getDailyTaskSuccess(list);
                }

            }
        });
    }


    public void checkDynamicsPermission(Context context) {

        ApiRequests.getPermission(context, new SimpleCallback<BaseBean<FindPermissionBean>>(context) {

            @Override
            public void onSimpleSuccess(Response<BaseBean<FindPermissionBean>> response) {
                super.onSimpleSuccess(response);
                // The result of FindActionHelper.isExpired on getBan_dynamics_time goes straight
                // to havePermission.
                view.havePermission(FindActionHelper.isExpired(response.body().getExtraData().getBan_dynamics_time()));
            }

            @Override
            protected boolean showErrorFromServer() {
                return false;
            }
        });

    }

    /**
     * Reports the join state as a string: getIs_join() when a payload is present, otherwise "0".
     * With a null callback the result is discarded.
     */
    public void checkJoinedClockIn(Context context, final CallBackAction callback) {
        ApiRequests.getJoinClockIn(context, new SimpleCallback<BaseBean<FindIsJoinClockInBean>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<FindIsJoinClockInBean>> response) {
                super.onSimpleSuccess(response);
                if (response.body().getExtraData() != null) {
                    if (callback != null) {
                        callback.action(response.body().getExtraData().getIs_join());
                    }
                } else {
                    if (callback != null) {
                        callback.action("0");
                    }
                }
            }

            @Override
            protected boolean showErrorFromServer() {
                // Returns true to the SimpleCallback hook, whereas the list and permission
                // requests in these presenters return false.
                return true;
            }
        });
    }

    /**
     * Posts the given taskId. On success the callback gets null, because only the fact that the
     * call succeeded is signalled.
     */
    public void submitClockIn(Context context, String taskId, final CallBackAction callback) {
        ApiRequests.postTask(context, taskId, new SimpleCallback<BaseBean<String>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                if (callback != null) {
                    callback.action(null);
                }
            }

            @Override
            protected boolean showErrorFromServer() {
                return true;
            }
        });
    }
}
