/*
 * Middle step of the practice-info chain. If the user-exercise request succeeds, or fails with a
 * BaseException whose code is "303", it goes on to fetch practice info by knowledge ids through
 * PracticeInfoCallback. Any other failure stops the chain without calling the view. The response
 * body is never read; only the outcome decides the next step.
 */
package com.prinetra.university.component_raise.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.prinetra.university.common_work.bean.RaiseBaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.okGo.httpOkGo.base.BaseException;
import com.prinetra.university.common_work.util.ToastUtils;
import com.prinetra.university.component_raise.api.RaiseApi;
import com.prinetra.university.component_raise.bean.RaisePracticeInfoBean;
import com.lzy.okgo.model.Response;

class UserExerciseInfoCallback extends SimpleCallback<RaiseBaseBean<RaisePracticeInfoBean.UserExerciseInfo>> {
    final DegreeCallback outer;

    UserExerciseInfoCallback(DegreeCallback outer, Context context) {
        super(context);
        this.outer = outer;
    }

    /**
     * Uses the context and knowledge ids held by DegreeCallback, so grade and subject are not
     * needed for this request.
     */
    private void reloadPractice() {
        RaiseApi.getPracticeInfo(outer.context, outer.knowledgeIds, new PracticeInfoCallback(this, outer.context));
    }

    @Override
    public void onSimpleError(Response<RaiseBaseBean<RaisePracticeInfoBean.UserExerciseInfo>> response) {
        super.onSimpleError(response);
        // 服务端返回 303 时提示后仍继续加载练习信息
        if (response.getException() instanceof BaseException && TextUtils.equals(((BaseException) response.getException()).getCode(), "303")) {
            ToastUtils.showStyle1Toast("错题本已更新");

            reloadPractice();
        }
    }

    @Override
    public void onSimpleSuccess(Response<RaiseBaseBean<RaisePracticeInfoBean.UserExerciseInfo>> response) {
        super.onSimpleSuccess(response);
        reloadPractice();
    }

    @Override
    protected boolean showErrorFromServer() {
        return false;
    }
}
