/*
 * Callbacks for a form screen: a CommonBatch list that may be null, a non-null Univ list, a
 * FormStruct that may be null and note strings that may be null. It has the same four members as
 * VoluntaryListView and VoluntaryStructView.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.CommonBatch;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.component_form.bean.FormStruct;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface VoluntaryBatchView extends BaseView {

    void  onGetCommonSkxList(@Nullable List<? extends CommonBatch> list);

    void  getAllVoluntary(@NotNull List<Univ> list);

    void  getStructResult(@Nullable FormStruct formStruct);

    void  getPayListNotes(@Nullable List<String> list);
}
