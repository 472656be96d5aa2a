/*
 * Requests share data for a classroom and passes the result to a share view. The request is the
 * same one LiveSharePresenter.share makes, but this presenter has no follow actions.
 */
package com.prinetra.university.component_live.presenter;

import android.app.Activity;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_live.LiveApi;
import com.prinetra.university.component_live.bean.LiveShareBean;
import com.prinetra.university.component_live.view.LiveShareView;
import com.lzy.okgo.model.Response;

public class LiveSimpleSharePresenter extends BasePresent<LiveShareView> {

    public void share(Activity activity,String openid, String type, String classroomId,
                      String classroomName ,String headimg) {

        LiveApi.getLiveShare(activity, openid, type, classroomId, classroomName, headimg,
                new SimpleCallback<BaseBean<LiveShareBean>>(activity) {

                    @Override
                    public void onSimpleError(Response<BaseBean<LiveShareBean>> response) {
                        // A failure gets only the base callback handling; the view is not told.
                        super.onSimpleError(response);
                    }

                    @Override
                    public void onSimpleSuccess(Response<BaseBean<LiveShareBean>> response) {
                        super.onSimpleSuccess(response);

                        if (view != null) {
                            // The LiveShareBean is passed to the view as the server returned it.
                            view.onGetShareSuccess(response.body().getExtraData());
                        }
                    }
                });
    }
}
