/*
 * Presenter-to-view contract for a university list: a non-null list of Univ subtypes with an
 * isLast flag, a non-null navigation bean, or a failure callback that carries no details.
 */
package com.prinetra.university.component_univ.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.component_univ.bean.UnivNavBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface UnivListView extends BaseView {

    void onUnivSuccess(@NotNull List<? extends Univ> univList, boolean isLast);

    void onNavSuccess(@NotNull UnivNavBean navBean);

    void onUnivFailure();
}
