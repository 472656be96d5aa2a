/*
 * Loads the user's liked majors, liked universities and a Spring result list, and passes each to
 * an EnjoyLikeView. The liked-major and liked-college results are also kept in public fields, so
 * other code can read the last loaded value after the callback has run. loadSpringTb chains two
 * requests. UserInstance first supplies a SpringGradeBean, and its grade then drives
 * FormApi2.getSpringByKq. That result is numbered, and each major is given its university's plan
 * year before it reaches the view.
 */
package com.prinetra.university.component_form.ui.presenter2;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.bean.SpringGradeBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_form.api.FormApi2;
import com.prinetra.university.component_form.bean.FormEnjoyCollegeBean;
import com.prinetra.university.component_form.bean.FormEnjoyMajorResult;
import com.prinetra.university.component_form.bean.FormSpringResultBean;
import com.prinetra.university.component_form.ui.view.EnjoyLikeView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class EnjoyPresenter extends BasePresent<EnjoyLikeView> {
    /**
     * Holds the last successful getEnjoyMajorAll payload. It is null until the first success, and
     * each later success replaces it before onLikeMajor is called.
     */
    public FormEnjoyMajorResult enjoyMajor;
    /**
     * Same lifecycle as enjoyMajor, filled by loadEnjoyCollege before onLikeUniv is called.
     */
    public FormEnjoyCollegeBean enjoyCollege;

    public void loadEnjoyMajor(Context context) {
        FormApi2.getEnjoyMajorAll(context, new SimpleCallback<BaseBean<FormEnjoyMajorResult>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<FormEnjoyMajorResult>> response) {
                super.onSimpleSuccess(response);
                enjoyMajor = response.body().getExtraData();
                view.onLikeMajor(enjoyMajor);
            }
        });
    }

    /**
     * 获取喜欢院校
     */
    public void loadEnjoyCollege(Context activity) {
        FormApi2.getEnjoyCollegeAll(activity, new SimpleCallback<BaseBean<FormEnjoyCollegeBean>>(activity) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<FormEnjoyCollegeBean>> response) {
                super.onSimpleSuccess(response);
                enjoyCollege = response.body().getExtraData();
                view.onLikeUniv(enjoyCollege);
            }
        });
    }

    public void loadSpringTb(FragmentActivity activity) {
        UserInstance.getInstance().getSpringGradeListByWork(activity.getSupportFragmentManager(), activity, new UserInstance.MsgCaller<SpringGradeBean>() {
            @Override
            public void data(SpringGradeBean data) {
                // The grade taken from the resolved SpringGradeBean's info selects which list is
                // fetched, so this request only starts after the grade lookup succeeds.
                FormApi2.getSpringByKq(activity, data.getInfo().getGrade(), new SimpleCallback<BaseBean<FormSpringResultBean>>(activity) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<FormSpringResultBean>> response) {
                        super.onSimpleSuccess(response);
                        FormSpringResultBean extraData = response.body().getExtraData();
                        List<Univ> info = extraData.getInfo();
                        // Sort numbers are one-based strings that follow list order: the
                        // university at index 0 gets "1", and the one at index 2 gets "3".
                        for (int i = 0; i < info.size(); i++) {
                            Univ univ = info.get(i);
                            univ.setSort((i + 1) + "");
                            // Each major copies its parent university's plan_year, so a major
                            // carries the year on its own.
                            for (Major major : univ.getTb_major()) {
                                major.setPlan_year(univ.getPlan_year());
                            }
                        }
                        view.onSmartTbSuccess(extraData);
                    }
                });
            }

            // Left empty, so a failed grade lookup sends no request and the view gets no call.
            @Override
            public void error(String message, Object param) {

            }
        });
    }
}
