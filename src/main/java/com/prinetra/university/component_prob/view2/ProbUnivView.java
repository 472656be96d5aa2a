/*
 * MVP view contract that receives a non-null list of Univ or its subtypes.
 */
package com.prinetra.university.component_prob.view2;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.Univ;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ProbUnivView extends BaseView {
    void onUnivList(@NotNull List<? extends Univ> data);
}
