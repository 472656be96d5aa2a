/*
 * Handles share data and teacher follow state for a view that supports following. share sends the
 * openid, type, classroom id and name and a head image to getLiveShare, then passes the returned
 * LiveShareBean to the view. follow and cancelFollow call getTeacherFollowState and
 * getTeacherAttention with a teacher id and echo that id back on success. The three requests are
 * independent, and errors get only the base SimpleCallback handling, so they never reach the view.
 */
package com.prinetra.university.component_live.presenter;

import android.app.Activity;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_live.LiveApi;
import com.prinetra.university.component_live.bean.LiveShareBean;
import com.prinetra.university.component_live.view.LiveFollowView;
import com.lzy.okgo.model.Response;

public class LiveSharePresenter extends BasePresent<LiveFollowView> {

    public void share(Activity activity,String openid, String type, String classroomId,
                      String classroomName ,String headimg) {

        // The request is the same as LiveSimpleSharePresenter.share; only the view type differs.
        LiveApi.getLiveShare(activity, openid, type, classroomId, classroomName, headimg,
                new SimpleCallback<BaseBean<LiveShareBean>>(activity) {

                    @Override
                    public void onSimpleError(Response<BaseBean<LiveShareBean>> response) {
                        super.onSimpleError(response);
                    }

                    @Override
                    public void onSimpleSuccess(Response<BaseBean<LiveShareBean>> response) {
                        super.onSimpleSuccess(response);
                        if (view != null) {
                            // The share payload goes to the view only if the view is still
                            // attached.
                            view.onGetShareSuccess(response.body().getExtraData());
                        }
                    }
                });
    }

    public void follow(Activity activity, String id) {
        // Follow is a single request with no local state, so the view must track the new state
        // from the echoed id.
        LiveApi.getTeacherFollowState(activity, id, new SimpleCallback<BaseBean<String>>(activity) {
            @Override
            public void onSimpleError(Response<BaseBean<String>> response) {
                super.onSimpleError(response);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                if (view != null) {
                    // Only the id comes back to the view, not the server's string payload.
                    view.onFollowSuccess(id);
                }
            }
        });
    }

    public void cancelFollow(Activity activity, String id) {
        // The unfollow request uses the same endpoint as cancelAttention in
        // LiveAttentionPresenter.
        LiveApi.getTeacherAttention(activity, id, new SimpleCallback<BaseBean<String>>(activity) {
            @Override
            public void onSimpleError(Response<BaseBean<String>> response) {
                super.onSimpleError(response);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                if (view != null) {
                    // As with follow, only the id is echoed back, and only while a view is
                    // attached.
                    view.onCancelFollowSuccess(id);
                }
            }
        });
    }
}
