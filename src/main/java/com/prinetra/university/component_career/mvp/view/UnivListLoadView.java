/*
 * Paged university callbacks: a non-null list of universities or subtypes with an isNoMore flag,
 * or a failure.
 */
package com.prinetra.university.component_career.mvp.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.Univ;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface UnivListLoadView extends BaseView {

    void onUnivSuccess(@NotNull List<? extends Univ> list,boolean isNoMore);
    void onUnivFailure();





}
