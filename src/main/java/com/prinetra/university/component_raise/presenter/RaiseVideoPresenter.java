/*
 * Loads the current user's raise videos for a fragment. The request uses the fragment's Context
 * and the uid from UserUtils, while the callback is built from the fragment itself. Success passes
 * the message list to the view's onDataSuccess. An error runs the base handling and then calls
 * onDataFailure.
 */
package com.prinetra.university.component_raise.presenter;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.common_work.bean.RaiseBaseBean;
import com.prinetra.university.common_work.bean.RaiseVideo;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_raise.api.RaiseApi;
import com.prinetra.university.component_raise.l.RaiseVideoView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class RaiseVideoPresenter extends BasePresent<RaiseVideoView> {
    public void loadRaiseVideos(Fragment fragment) {
        Context context = fragment.getContext();
        RaiseApi.getRaiseVideoList(context, UserUtils.getUid(), new SimpleCallback<RaiseBaseBean<List<RaiseVideo>>>(fragment) {
            @Override
            public void onSimpleSuccess(Response<RaiseBaseBean<List<RaiseVideo>>> response) {
                super.onSimpleSuccess(response);
                List<RaiseVideo> videos = response.body().getMessage();
                view.onDataSuccess(videos);
            }

            @Override
            public void onSimpleError(Response<RaiseBaseBean<List<RaiseVideo>>> response) {
                super.onSimpleError(response);
                view.onDataFailure();
            }
        });
    }
}
