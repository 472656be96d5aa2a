/*
 * View contract that both supplies state, namely the current CommonBatch list and the selected
 * batch string, and receives a loaded batch list and a batch selection.
 */
package com.prinetra.university.common_work.mvp.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.CommonBatch;

import java.util.List;

public interface CommonBatchView extends BaseView {
    List<CommonBatch> getBatchList();

    String getSelectedBatch();

    void onGetCommonSkxList(List<CommonBatch> batches);

    void onSelectBatch(String batchType);
}
