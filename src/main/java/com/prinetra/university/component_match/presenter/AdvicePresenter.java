/*
 * Fetches recommendation-batch data and remind data for the user's KQ, KF and WL codes and passes
 * each result to the attached RemindView. Only loadUserInfo fills the code fields from the
 * UserInstance singleton, so it must run before either load method, or the requests go out with
 * null codes. Both requests are asynchronous, and the view is reached only from their success
 * callbacks.
 */
package com.prinetra.university.component_match.presenter;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.bean.AdviceBatchBean;
import com.prinetra.university.common_work.bean.MatchRemindBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.okGo.httpOkGo.base.AfterConvertCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_match.view.RemindView;
import com.lzy.okgo.model.Response;

public class AdvicePresenter extends BasePresent<RemindView> {

    /**
     * Null until loadUserInfo copies them from UserInstance; sent unchanged with every request.
     */
    private String kqCode;
    private String kfCode;
    private String wlCode;

    private Context context;

    public AdvicePresenter(Context context) {
        this.context = context;
    }

    public void loadAdviceBatch() {
        ApiRequests.getAdviceBatch(context, kqCode, kfCode, wlCode, new SimpleCallback<BaseBean<AdviceBatchBean>>(context) {
            @Override
            public void onSuccess(Response<BaseBean<AdviceBatchBean>> response) {
                super.onSuccess(response);
                // The batch value from the reply's extra data is passed to the view's showError
                // method as it is.
                AdviceBatchBean extraData = response.body().getExtraData();
                view.showError(extraData.getAdviceBatch());

            }
        });
    }

    public void loadRemind(String adviceBatch) {
        // The adviceBatch argument is sent in place of a stored batch, while the user codes still
        // come from the fields.
        ApiRequests.getMatchRemindFromSelectedGrade(context, kqCode, kfCode, adviceBatch, wlCode, new AfterConvertCallback<BaseBean<MatchRemindBean>>() {
            @Override
            public void afterConvertSuccess(BaseBean<MatchRemindBean> matchRemindBeanBaseBean) {
                LogUtils.d("afterConvertSuccess , : " + "");
            }

            @Override
            public void onSuccess(Response<BaseBean<MatchRemindBean>> response) {
                super.onSuccess(response);
                view.onGetRemind(response.body().getExtraData());
            }
        });
    }

    public void loadUserInfo() {
        UserInstance instance = UserInstance.getInstance();
        kqCode =instance.getKQ();
        kfCode = instance.getKF();
        wlCode = instance.getWL();
    }
}
