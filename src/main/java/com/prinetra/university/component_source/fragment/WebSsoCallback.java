/*
 * Handles a successful SSO-token response for SourceHomeFragment. After the base class handles the
 * response, it builds the source download URL with the returned token and opens it as a new task,
 * using the anchor view's context.
 */
package com.prinetra.university.component_source.fragment;

import android.content.Context;
import android.view.View;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.SsoTokenBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.web.WebLauncher;
import com.lzy.okgo.model.Response;

/**
 * 登录回调
 */
class WebSsoCallback extends SimpleCallback<BaseBean<SsoTokenBean>> {
    final SourceHomeFragment owner;
    final View anchorView;

    WebSsoCallback(SourceHomeFragment owner, Context context, View anchorView) {
        super(context);
        this.owner = owner;
        this.anchorView = anchorView;
    }

    @Override
    public void onSimpleSuccess(Response<BaseBean<SsoTokenBean>> response) {
        super.onSimpleSuccess(response);
        // Same flow as WebLoginCallback, but the token goes into the source download URL rather
        // than the exam download URL.
        String url = ApiUrls.getSourceDownloadUrl(response.body().getExtraData().getSso_token());
        new WebLauncher.Builder(anchorView.getContext())
                .setUrl(url)
                .setNewTask(true).open();
    }
}
