/*
 * Asks the server for the user's permission data and tells the PermissionView whether posting a
 * dynamic is allowed.
 */
package com.prinetra.university.component_find.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.bean.FindPermissionBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_find.d0.FindActionHelper;
import com.prinetra.university.component_find.view.PermissionView;
import com.lzy.okgo.model.Response;

public class FindPermissionPresenter extends BasePresent<PermissionView> {

    /**
     * 判断用户是否有发帖权限
     */

    public void checkDynamicPermission(Context context) {
        ApiRequests.getPermission(context, new SimpleCallback<BaseBean<FindPermissionBean>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<FindPermissionBean>> response) {
                super.onSimpleSuccess(response);
                FindPermissionBean data = response.body().getExtraData();
                // Allowed when no extra data came back or when ban_dynamics_time counts as expired
                // per FindActionHelper.isExpired; unlike the comment check, the view always gets a
                // true or false answer.
                view.havePermission(data == null || FindActionHelper.isExpired(data.getBan_dynamics_time()));
            }

            // Returns false to SimpleCallback's showErrorFromServer hook; havePermission is only
            // called from onSimpleSuccess, so a failed request gives the view no answer.
            @Override
            protected boolean showErrorFromServer() {
                return false;
            }
        });
    }
}
