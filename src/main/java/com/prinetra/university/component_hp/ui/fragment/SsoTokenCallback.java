/*
 * Receives the SSO token requested by HpRobotFragment's form click. After the base success
 * handling, it builds the form URL from the token in the response's extra data and opens it as a
 * new task, using the host fragment's activity.
 */
package com.prinetra.university.component_hp.ui.fragment;

import android.content.Context;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.SsoTokenBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.web.WebLauncher;
import com.lzy.okgo.model.Response;

class SsoTokenCallback extends SimpleCallback<BaseBean<SsoTokenBean>> {

    final HpRobotFragment host;

    SsoTokenCallback(HpRobotFragment host, Context context) {
        super(context);
        this.host = host;
    }

    @Override
    public void onSimpleSuccess(Response<BaseBean<SsoTokenBean>> response) {
        // The SimpleCallback success handling runs before the URL is built.
        super.onSimpleSuccess(response);
        //拼接URL
        String url = ApiUrls.getFormUrl(response.body().getExtraData().getSso_token());
        WebLauncher.Builder launcher = new WebLauncher.Builder(host.mActivity);
        launcher.setUrl(url).setNewTask(true).open();
    }

}
