/*
 * MVP view contract that receives a non-null batch and school list with a boolean first flag, or a
 * bare error signal.
 */
package com.prinetra.university.component_prob.view2;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.Univ;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ProbUnivListView extends BaseView {
    void onUnivData(@NotNull String batch, @NotNull List<? extends Univ> data, boolean first);
    void onError();
}
