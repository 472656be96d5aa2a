/*
 * Callbacks for university search: hot-university data, a result list whose elements may be any
 * Univ subtype, and an error whose message may be null.
 */
package com.prinetra.university.component_univ.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.bean.UnivHotBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public interface UnivSearchView extends BaseView {
    void onGetHotUnivSuccess(@NotNull UnivHotBean univHotBean);
    void onSearchSuccess(@NotNull List<? extends Univ> univs);
    void onSearchError(@Nullable String msg);
}
