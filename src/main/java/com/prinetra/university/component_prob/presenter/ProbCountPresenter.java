/*
 * Fetches a probability count for a given type to show as a tip, and opens a major screen once
 * home-page info is available. loadProCount passes null to the view when the request fails, so the
 * view has to accept null. openComponent asks UserInstance for a HomePageBean, reads its major
 * type, and picks the launch parameter by the source stored through setSource. setSource has to be
 * called before openComponent for the home-page branch to be taken.
 */
package com.prinetra.university.component_prob.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.HomePageBean;
import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_prob.api.ProbApi;
import com.prinetra.university.component_prob.bean.ProbCountBean;
import com.prinetra.university.component_prob.view2.ProbCountTipView;
import com.lzy.okgo.model.Response;

public class ProbCountPresenter extends BasePresent<ProbCountTipView> {
    /**
     * Compared with 首页 in openComponent; null or any other value takes the major-detail branch.
     */
    private String source;

    public void loadProCount(final Context context, final String type) {

        // The first request argument is always an empty string here, so only type changes between
        // calls.
        ProbApi.getProbCountByType(context, "", type, new SimpleCallback<BaseBean<ProbCountBean>>(context, false, false, false) {
            @Override
            public void onError(Response<BaseBean<ProbCountBean>> response) {
                super.onError(response);

                // super.onError runs first; null then tells the view that no count is available.
                view.setProCountTip(null);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<ProbCountBean>> response) {
                super.onSimpleSuccess(response);

                view.setProCountTip(response.body().getExtraData());

            }
        });

    }

    public void openComponent(final Context context, final Univ univ, final String type) {
        // The activity found for context is cast to FragmentActivity, so a host of any other
        // activity type fails with ClassCastException.
        UserInstance.getInstance().getHomeInfoByWork((FragmentActivity) ActivityUtils.getActivityByContext(context), new UserInstance.MsgCaller<HomePageBean>() {
            @Override
            public void data(HomePageBean homePageBean) {
                KqType.MajorType majorType = homePageBean.getMajorType();
                // Coming from the home page, no university is passed on
                if (TextUtils.equals("首页", source)) {
                    ComponentLauncher.dispatch(context, new ComponentParameter.ChooseUnivMajorC(majorType, null, type, source), null, false);
                } else {
                    // Any other source keeps the given univ and launches the major-detail screen
                    // with it.
                    ComponentLauncher.dispatch(context, new ComponentParameter.MajorDetailProb(majorType, univ, type, source), null, false);
                }
            }

            // Errors are ignored, so no screen opens when home info cannot be obtained.
            @Override
            public void error(String msg, Object extra) {

            }
        });


    }

    /**
     * Set this before openComponent; the value is read only when home info arrives.
     */
    public void setSource(String source) {
        this.source = source;
    }
}
