/*
 * Loads remind data for a selected batch, the list of common batches and a VIP price summary, and
 * forwards each result to the MatchMainView. The user's KQ, KF and WL codes are copied once in the
 * constructor. The batch is set from outside through setSelectedBatch and must be set before
 * loadRemind. Actions can also be gated behind the login check and the VIP condition for code 003.
 */
package com.prinetra.university.component_match.presenter;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.bean.CommonBatch;
import com.prinetra.university.common_work.bean.MatchRemindBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.common_work.valid.check.VipCategoryCondition;
import com.prinetra.university.component_match.view.MatchMainView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class RemindPresenter extends BasePresent<MatchMainView> {
    private Context context;
    /**
     * Null until setSelectedBatch is called; loadRemind sends whatever it holds.
     */
    private String selectedBatch;
    private String kqCode;
    private String kfCode;
    private String wlCode;

    public RemindPresenter(Context context) {
        this.context = context;
        UserInstance instance = UserInstance.getInstance();
        this.kqCode = instance.getKQ();
        this.kfCode = instance.getKF();
        this.wlCode = instance.getWL();
    }

    public String getSelectedBatch() {
        return selectedBatch;
    }

    public void loadRemind() {
        ApiRequests.getMatchRemindFromSelectedGrade(context, kqCode, kfCode, selectedBatch, wlCode, new SimpleCallback<BaseBean<MatchRemindBean>>(context) {
            @Override
            public void onSuccess(Response<BaseBean<MatchRemindBean>> response) {
                super.onSuccess(response);
                view.onGetRemind(response.body().getExtraData());
            }
        });
    }

    public void loadCommonBatches(Activity activity) {
        // Uses the given activity as the context for both the request and its callback, not the
        // stored context.
        ApiRequests.getCommonBatch(activity, new SimpleCallback<BaseBean<List<CommonBatch>>>(activity) {
            @Override
            public void onSimpleError(Response<BaseBean<List<CommonBatch>>> response) {
                super.onSimpleError(response);
                // A failure is only logged; the view gets no call, so it keeps what it showed
                // before.
                LogUtils.d("onSimpleError , : " + response.message());
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<List<CommonBatch>>> response) {
                super.onSimpleSuccess(response);
                List<CommonBatch> resList = response.body().getExtraData();
                view.onGetCommonSkxList(resList);
            }
        });
    }

    public void loadLijian(String plan_code) {
        // The summary handed to this lambda goes straight to the view's onVipLijian.
        ApiRequests.loadVipPriceSummary(context, plan_code, priceSummaryBean -> {
            view.onVipLijian(priceSummaryBean);
        });
    }

    public boolean isAllowed(){
        // Uses the same operation code 003 that checkAndRun appends as a VIP condition.
        return VipCategoryCondition.hasOperate("003");
    }

    public void checkAndRun(Callback callback) {
        // The callback is added first, then the login check and the VIP condition 003 are appended
        // before proceed starts the chain.
        SingleCall.getDefault().addCallbackFirst(callback)
                .appendCondition(new LoginCheck(context))
                .appendCondition(new VipCategoryCondition(context, "003", ""))
                .proceed();
    }

    public void setSelectedBatch(String batch) {
        selectedBatch = batch;
    }
}
