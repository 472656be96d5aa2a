/*
 * Sends paper-collection requests through ExamApi and relays their outcomes to an ExamOldUrlView.
 * It covers fetching a paper's URL, logging a browse record, and adding or removing a collection
 * mark for the current user. For collect, cancel and delete calls, the uid comes from
 * UserUtils.getUid() converted by DataUtils.str2Int. Browse and delete calls report nothing back
 * to the view, while loadUrl, collect and cancelCollect each reach the view through a callback.
 */
package com.prinetra.university.component_paper.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_paper.api.ExamApi;
import com.prinetra.university.component_paper.bean.ExamOldUrlBean;
import com.prinetra.university.component_paper.view.ExamOldUrlView;
import com.lzy.okgo.model.Response;

public class ExamCollectPresenter extends BasePresent<ExamOldUrlView> {

    /**
     * Success hands the response's extra data to onUrlSuccess; the error path runs
     * SimpleCallback's own error handling first and then calls onUrlFailure.
     */
    public void loadUrl(Context context, int id) {
        ExamApi.requestOldExamUrl(context, id, new SimpleCallback<BaseBean<ExamOldUrlBean>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<ExamOldUrlBean>> response) {
                super.onSimpleSuccess(response);
                view.onUrlSuccess(response.body().getExtraData());
            }

            @Override
            public void onSimpleError(Response<BaseBean<ExamOldUrlBean>> response) {
                super.onSimpleError(response);
                view.onUrlFailure();
            }
        });
    }

    /**
     * Records the opened paper in the user's history; the view hears nothing of it.
     */
    public void addBrowseRecord(Context context, int id, int uid) {
        // Uses the four-argument SimpleCallback constructor with three false flags and overrides
        // nothing, so only SimpleCallback's defaults run on the response.
        ExamApi.requestOldExamBrowse(context, id, uid, new SimpleCallback<BaseBean<Void>>(context, false, false, false) {
        });
    }

    public void deleteItem(Context context, int collegeId, int reOnLayoutId) {  //收藏题目页的删除
        // Sends the same cancel request as cancelCollect, keyed by collegeId, but with the
        // three-false-flag callback and no view notification.
        ExamApi.requestExamCancelCollect(context, collegeId, DataUtils.str2Int(UserUtils.getUid()), new SimpleCallback<BaseBean<Void>>(context, false, false, false) {
        });
    }

    public void cancelCollect(Context context, int testType, int id) {
        ExamApi.requestExamCancelCollect(context, id, DataUtils.str2Int(UserUtils.getUid()), new SimpleCallback<BaseBean<Void>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                super.onSimpleSuccess(response);
                view.onCancelCollectSuccess();
            }

            // Returning true switches on SimpleCallback's showSuccessFromServer behaviour for this
            // request only.
            @Override
            protected boolean showSuccessFromServer() {
                return true;
            }
        });
    }

    /**
     * Mirrors cancelCollect against requestExamCollect; success reaches the view through
     * onCollectSuccess, and with no error override, failures stay inside SimpleCallback.
     */
    public void collect(Context context, int testType, int id) {
        ExamApi.requestExamCollect(context, id, DataUtils.str2Int(UserUtils.getUid()), new SimpleCallback<BaseBean<Void>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                super.onSimpleSuccess(response);
                view.onCollectSuccess();
            }

            @Override
            protected boolean showSuccessFromServer() {
                return true;
            }
        });
    }

}
