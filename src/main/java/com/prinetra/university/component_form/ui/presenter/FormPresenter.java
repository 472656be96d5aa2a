/*
 * Loads two pieces of form data through ApiRequests and hands each to the attached view: the list
 * of common batches and a remark text. Each request runs asynchronously with a SimpleCallback
 * built from the passed context. Results reach the view only from the success callbacks, and only
 * the batch request logs its failures.
 */
package com.prinetra.university.component_form.ui.presenter;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.bean.CommonBatch;
import com.prinetra.university.common_work.bean.RemarkBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_form.ui.view.CommonBatchView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class FormPresenter extends BasePresent<CommonBatchView> {
    public void loadCommonBatches(Context context) {
        ApiRequests.getCommonBatch(context, new SimpleCallback<BaseBean<List<CommonBatch>>>(context) {
            @Override
            public void onSimpleError(Response<BaseBean<List<CommonBatch>>> response) {
                super.onSimpleError(response);
                LogUtils.d("onSimpleError , : " + response.message());
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<List<CommonBatch>>> response) {
                super.onSimpleSuccess(response);
                // The batch list goes to the view unchanged, with no filtering or copying here.
                List<CommonBatch> extraData = response.body().getExtraData();
                view.onGetCommonSkxList(extraData);
            }
        });
    }

    public void loadRemark(Context context) {
        // The remark request is keyed by the current user's getKQ() value and the fixed argument
        // "3".
        ApiRequests.getRemark(context, UserInstance.getInstance().getKQ(), "3", new SimpleCallback<BaseBean<RemarkBean>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<RemarkBean>> response) {
                super.onSimpleSuccess(response);
                // No error override is given here, so a failed remark request gets only
                // SimpleCallback's default handling and the view is not told.
                RemarkBean remarkBean = response.body().getExtraData();
                String remark = remarkBean.getRemark();
                view.onTipData(remark);
            }
        });

    }
}
