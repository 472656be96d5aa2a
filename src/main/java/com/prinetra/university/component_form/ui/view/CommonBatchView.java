/*
 * Receives two kinds of results for a view: a CommonBatch list through onGetCommonSkxList, and a
 * plain message string through onTipData.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.CommonBatch;

import java.util.List;

public interface CommonBatchView extends BaseView {

    public void onGetCommonSkxList(List<CommonBatch> list);

    public void onTipData(String message);
}
