/*
 * View callback handing over a non-null list of Univ results for a condition-based lookup.
 */
package com.prinetra.university.component_career.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.Univ;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public interface UnivConditionView extends BaseView {
    void getUnivByCondition(@NotNull List<Univ> univs);
}
