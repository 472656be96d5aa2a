/*
 * Holds the chosen batch name and pici for a CommonBatchView, and fetches the batch list and the
 * advised batch. Each fetch passes its result straight to the view instead of storing it.
 * commonBatches changes only through setCommonBatches, and setSelectedPici also writes the value
 * into the shared UserInstance.
 */
package com.prinetra.university.common_work.ui.presenter;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.LogUtils;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.bean.AdviceBatchBean;
import com.prinetra.university.common_work.bean.CommonBatch;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.mvp.view.CommonBatchView;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class BatchPresenter extends BasePresent<CommonBatchView> {
    private String selectedBatchName;
    private String selectedPici;

    private List<CommonBatch> commonBatches = new ArrayList<>();

    public String getSelectedBatchName() {
        return selectedBatchName;
    }

    public List<CommonBatch> getCommonBatches() {
        return commonBatches;
    }

    public void loadAdviceBatch(Fragment fragment) {
        ApiRequests.getAdviceBatch(fragment, UserInstance.getInstance().getKQ(), UserInstance.getInstance().getKF(), UserInstance.getInstance().getWL(),
                new SimpleCallback<BaseBean<AdviceBatchBean>>(fragment, true, false, false) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<AdviceBatchBean>> response) {
                        super.onSimpleSuccess(response);
                        String adviceBatch = response.body().getExtraData().getAdviceBatch();
                        view.onSelectBatch(adviceBatch);
                    }
                });
    }

    public void loadCommonBatches(Fragment fragment) {
        ApiRequests.getCommonBatch(fragment, new SimpleCallback<BaseBean<List<CommonBatch>>>(fragment, true, false, false) {
            @Override
            public void onSimpleError(Response<BaseBean<List<CommonBatch>>> response) {
                super.onSimpleError(response);
                // Failures are only logged, and onGetCommonSkxList is not called.
                LogUtils.d("onSimpleError , : " + response.message());
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<List<CommonBatch>>> response) {
                super.onSimpleSuccess(response);
                List<CommonBatch> commontSkxList = response.body().getExtraData();
                // The fetched list is not kept. isCommonBatchesEmpty reflects it only after the
                // caller stores it with setCommonBatches.
                view.onGetCommonSkxList(commontSkxList);
            }
        });
    }

    public String getSelectedPici() {
        return selectedPici;
    }

    public boolean isCommonBatchesEmpty() {
        // Returns true for null as well as for an empty list, since setCommonBatches accepts
        // whatever reference it is given.
        return commonBatches == null || commonBatches.isEmpty();
    }

    public void setSelectedBatchName(String selectedBatchName) {
        this.selectedBatchName = selectedBatchName;
    }

    public void setCommonBatches(List<CommonBatch> commonBatches) {
        // Keeps the caller's list reference rather than a copy, so later changes to that list show
        // here.
        this.commonBatches = commonBatches;
    }

    public void setSelectedPici(String pici) {
        this.selectedPici = pici;
        // Written to the UserInstance singleton as well as to the local field.
        UserInstance.getInstance().setSelectedPici(pici);
    }
}
