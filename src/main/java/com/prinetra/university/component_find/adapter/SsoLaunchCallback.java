/*
 * Opens the clock-in web page for a dynamic once an SSO token request succeeds. The page URL is
 * built from the dynamic's clock-in id and the token in the response's extra data. It is then
 * opened in a web page with no title bar, launched as a new task.
 */
package com.prinetra.university.component_find.adapter;

import android.content.Context;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.FindDynamicBean;
import com.prinetra.university.common_work.bean.SsoTokenBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.web.WebLauncher;

import com.lzy.okgo.model.Response;

class SsoLaunchCallback extends SimpleCallback<BaseBean<SsoTokenBean>> {
    final FindDynamicAdapter.DynamicViewHolder parent;
    final FindDynamicBean dynamic;
    final Context context;

    SsoLaunchCallback(FindDynamicAdapter.DynamicViewHolder parent, Context baseContext, FindDynamicBean dynamic, Context context) {
        super(baseContext);
        this.parent = parent;
        this.dynamic = dynamic;
        this.context = context;
    }

    @Override
    public void onSimpleSuccess(Response<BaseBean<SsoTokenBean>> response) {
        // The base handling runs first, before the response body is read.
        super.onSimpleSuccess(response);
        // This assumes body() and its extra data are present. A missing one would throw here,
        // before any page opens.
        String url = ApiUrls.getClockinUrl(dynamic.getClockin_id(), response.body().getExtraData().getSso_token());
        new WebLauncher.Builder(context)
                .setUrl(url)
                .setShowTitle(false)
                .setNewTask(true)
                .open();
    }
}
