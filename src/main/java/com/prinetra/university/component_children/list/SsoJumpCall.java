/*
 * Opens the report web page with a single sign-on token once the login condition lets it run. call
 * first loads the user profile. Its data callback then requests an SSO token. On success, the
 * report URL is built from the profile's login token, the SSO token is added as a query parameter,
 * and the page opens in the activity. The steps are nested, so nothing opens unless both the
 * profile and the token request deliver data.
 */
package com.prinetra.university.component_children.list;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.SsoTokenBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.web.WebLauncher;
import com.lzy.okgo.model.Response;

class SsoJumpCall implements Callback {
    final ChildItemHolder owner;
    final FragmentActivity activity;
    final View view;

    SsoJumpCall(ChildItemHolder owner, FragmentActivity activity, View view) {
        this.owner = owner;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void call() {
        UserInstance.getInstance().getProfileByWork(activity, new UserInstance.MsgCaller<UserProfile>() {

            @Override
            public void error(String msg, Object object) {

            }

            @Override
            public void data(UserProfile data) {
                // The token request uses the clicked view's context, while the page later opens
                // with the activity passed in at construction.
                ApiRequests.getSsoToken(view.getContext(), "2", new SimpleCallback<BaseBean<SsoTokenBean>>(view.getContext()) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<SsoTokenBean>> response) {
                        super.onSimpleSuccess(response);
                        // The report URL is keyed by the profile's login token. The separate SSO
                        // token goes into the query string.
                        String weburl = ApiUrls.getReportUrl(data.getLogin_token());
                        // Append the SSO token unless the URL already carries one
                        if (!weburl.contains("&token=") && !weburl.contains("?token=")) {
                            // Chooses the separator. For example, report?a=1 becomes
                            // report?a=1&token=T, and report becomes report?token=T.
                            if (weburl.contains("?")) {
                                weburl += String.format("&token=%s", response.body().getExtraData().getSso_token());
                            } else {
                                weburl += String.format("?token=%s", response.body().getExtraData().getSso_token());
                            }
                        }
                        WebLauncher.openUrl(activity, weburl);
                    }
                });
            }
        });
    }
}
