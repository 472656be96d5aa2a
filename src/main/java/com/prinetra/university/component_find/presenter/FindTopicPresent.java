/*
 * Backs the topic detail screen: it records a view of a topic, loads the topic's detail and checks
 * whether the user may post. recordTopicView chains into loadTopicDetail on both outcomes, so the
 * detail is fetched whether or not recording the view succeeded, and only a successful record
 * broadcasts a FindTopicViewEvent on the default EventBus. Replies reach the screen through the
 * inherited view field.
 */
package com.prinetra.university.component_find.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.bean.FindPermissionBean;
import com.prinetra.university.common_work.bean.FindTopicDetailBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_find.bean.eventbus.FindTopicViewEvent;
import com.prinetra.university.component_find.d0.FindActionHelper;
import com.prinetra.university.component_find.view.TopicDetailView;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

public class FindTopicPresent extends BasePresent<TopicDetailView> {


    /**
     * Callers only need this call to open a topic; the detail load follows from its callback.
     */
    public void recordTopicView(Context context, String id) {
        ApiRequests.postTopicId(context, id, new SimpleCallback<BaseBean<String>>(context) {
            @Override
            public void onError(Response<BaseBean<String>> response) {
                super.onError(response);
                // The detail still loads when recording fails, so the screen is not left empty
                // because of the recording request.
                loadTopicDetail(context, id);
            }

            @Override
            public void onSuccess(Response<BaseBean<String>> response) {
                super.onSuccess(response);
                loadTopicDetail(context, id);
                // Posted after the detail request has started; it carries the topic id and true
                // for any subscribers.
                EventBus.getDefault().post(new FindTopicViewEvent(id, true));
            }
        });
    }

    public void checkPermission(Context context) {
        ApiRequests.getPermission(context, new SimpleCallback<BaseBean<FindPermissionBean>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<FindPermissionBean>> response) {
                super.onSimpleSuccess(response);
                // Missing extra data means no ban is recorded; otherwise the ban time decides the
                // permission.
                FindPermissionBean data = response.body().getExtraData();
                view.havePermission(data == null || FindActionHelper.isExpired(data.getBan_dynamics_time()));
            }

            @Override
            protected boolean showErrorFromServer() {
                // Returning false switches off the base callback's showErrorFromServer behaviour
                // for this permission check.
                return false;
            }
        });
    }

    public void loadTopicDetail(Context context, String id) {
        ApiRequests.getTopicDetail(context, id, new SimpleCallback<BaseBean<FindTopicDetailBean>>(context) {
            @Override
            public void onSuccess(Response<BaseBean<FindTopicDetailBean>> response) {
                super.onSuccess(response);
                // A detail counts as present only when extra data exists and its id is non-empty;
                // a null body object or an empty id both lead to noDetail.
                if (response.body().getExtraData() != null && !TextUtils.isEmpty(response.body().getExtraData().getId())) {
                    view.getDetailSuccess(response.body().getExtraData());
                } else {
                    view.noDetail();
                }
            }

        });
    }
}
