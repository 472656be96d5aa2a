/*
 * Supplies the live home screen with banners and column lists through two independent requests,
 * whose results go straight to the view. loadBanners builds its GET inline with the session's mode
 * as project_type, plus the app type and version, and tags it with this presenter. loadColumns
 * delegates to LiveColumnApi and tags the request with the activity. The two calls share no state
 * and can run in any order.
 */
package com.prinetra.university.component_live.presenter;

import com.prinetra.baselibrary.base.BaseActivity;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.component_live.LiveSession;
import com.prinetra.university.component_live.bean.BannerBean;
import com.prinetra.university.component_live.bean.LiveColumnBean;
import com.prinetra.university.component_live.view.LiveHomeView;
import com.prinetra.university.component_live.request.LiveColumnApi;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.List;

public class LiveBannerPresenter extends BasePresent<LiveHomeView> {

    public void loadBanners(BaseActivity activity) {

        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.LIVE_BANNERS).params("project_type",
                LiveSession.getInstance().getMode())).params("app",
                VipOpenHelper.getMjType())).params("appver",
                com.blankj.utilcode.util.AppUtils.getAppVersionName())).tag(this)).execute(new SimpleCallback<BaseBean<List<BannerBean>>>(activity) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<BannerBean>>> response) {
                super.onSimpleSuccess(response);
                // The banners are dropped if the view has been detached by the time the response
                // arrives.
                if (view != null)
                    view.showBanners(response.body().getExtraData());

            }
        });
    }

    public void loadColumns(BaseActivity activity) {
        // The activity is passed as the request tag, so cancelling by this presenter's tag does
        // not stop this request, unlike the banner request.
        LiveColumnApi.getLiveColumns(activity, new SimpleCallback<BaseBean<List<LiveColumnBean>>>(activity) {

            @Override
            public void onSimpleSuccess(Response<BaseBean<List<LiveColumnBean>>> response) {
                super.onSimpleSuccess(response);
                // The column list is handed to the view unchanged, and errors get only the base
                // callback handling.
                view.showColumns(response.body().getExtraData());
            }
        });
    }

}
