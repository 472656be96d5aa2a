/*
 * Fetches special data for one major and type, then waits for home-page info before calling the
 * view, since onData takes both the response and the first-year flag from HomePageBean. The
 * lookups run in sequence: the home info request starts only after the first call succeeds.
 */
package com.prinetra.university.component_prob.presenter;

import androidx.fragment.app.FragmentActivity;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.HomePageBean;
import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_prob.api.ProbApi;
import com.prinetra.university.component_prob.bean.ProbMajorSpecialBean;
import com.prinetra.university.component_prob.view2.ProbMajorSpecialView;
import com.lzy.okgo.model.Response;

public class ProbMajorSpecialPresenter extends BasePresent<ProbMajorSpecialView> {


    public void loadMajorSpecial(final FragmentActivity activity, Major mP, String typeP) {
        // Only major.getId() and type go into the request.
        final Major major = mP;
        String type = typeP;
        ProbApi.getProbMajorSpecial(activity, type, major.getId(), new SimpleCallback<BaseBean<ProbMajorSpecialBean>>(activity) {
            @Override
            public void onSimpleSuccess(final Response<BaseBean<ProbMajorSpecialBean>> response) {
                super.onSimpleSuccess(response);
                // response from the outer callback is captured here and read when home info
                // arrives.
                UserInstance.getInstance().getHomeInfoByWork(activity, new UserInstance.MsgCaller<HomePageBean>() {
                    @Override
                    public void data(HomePageBean bean) {
                        // bean.isFirstYearGk() supplies the flag passed alongside the fetched
                        // data.
                        view.onData(response.body().getExtraData(), bean.isFirstYearGk());
                    }

                    @Override
                    public void error(String message, Object msg) {

                    }
                });

            }

            @Override
            protected boolean showErrorFromServer() {
                return true;
            }
        });
    }

}
