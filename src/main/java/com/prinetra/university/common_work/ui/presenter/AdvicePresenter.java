/*
 * Loads the list of admission batches and then the batch advised for the user's KQ, KF and WL
 * values. Both results are left in public fields for the view to read once ProgressView2.onFinish
 * is called. The two requests are chained, so adviceBatch is requested only after batchNames and
 * commonBatches are filled.
 */
package com.prinetra.university.common_work.ui.presenter;

import androidx.fragment.app.Fragment;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.bean.AdviceBatchBean;
import com.prinetra.university.common_work.bean.CommonBatch;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.mvp.view.ProgressView2;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * Fetches the batch list first, then the advised batch, and calls onFinish when the second
 * request ends, or when the batch list request fails.
 */
public class AdvicePresenter extends BasePresent<ProgressView2> {

    public String selectedBatch;
    /**
     * Set from the second response. When that request fails it keeps its previous value, and
     * onFinish is still called.
     */
    public String adviceBatch;

    /**
     * Runs parallel to commonBatches: entry i is the getBatch2 value of commonBatches entry i.
     */
    public List<String> batchNames = new ArrayList<>();
    public List<CommonBatch> commonBatches = new ArrayList<>();


    private void loadAdviceBatch(Fragment fragment) {
        ApiRequests.getAdviceBatch(fragment,
                UserInstance.getInstance().getKQ(),
                UserInstance.getInstance().getKF(),
                UserInstance.getInstance().getWL(),
                new SimpleCallback<BaseBean<AdviceBatchBean>>(fragment) {
                    @Override
                    public void onSimpleError(Response<BaseBean<AdviceBatchBean>> response) {
                        super.onSimpleError(response);
                        // Failure also ends with onFinish, so the view is released whether or not
                        // an advised batch arrived.
                        view.onFinish();
                    }

                    @Override
                    public void onSimpleSuccess(Response<BaseBean<AdviceBatchBean>> response) {
                        super.onSimpleSuccess(response);
                        adviceBatch = response.body().getExtraData().getAdviceBatch();
                        view.onFinish();
                    }
                });
    }

    public void loadBatches(Fragment fragment) {
        ApiRequests.getCommonBatch(fragment, new SimpleCallback<BaseBean<List<CommonBatch>>>(fragment) {
            @Override
            public void onSimpleError(Response<BaseBean<List<CommonBatch>>> response) {
                super.onSimpleError(response);
                view.onFinish();
            }
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<CommonBatch>>> response) {
                super.onSimpleSuccess(response);
                // Both lists are cleared even when extraData is null, so a null payload leaves
                // them empty rather than holding the previous response.
                batchNames.clear();
                List<CommonBatch> extraData = response.body().getExtraData();
                if (extraData != null) {
                    for (CommonBatch commonBatch : extraData) {
                        batchNames.add(commonBatch.getBatch2());
                    }
                }
                commonBatches.clear();
                if (extraData != null) {
                    commonBatches.addAll(extraData);
                }
                // Chained here so that onFinish, which only loadAdviceBatch calls on this path,
                // happens after both lists are in place.
                loadAdviceBatch(fragment);
            }
        });
    }
}
