/*
 * The Univ part of MajorUnivSearchView: keyword results with a hasMore flag, plus an error
 * callback, and neither keyword nor list may be null.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.Univ;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface UnivSearchView extends BaseView {

    void onUnivResult(@NotNull String keyWord, @NotNull List<? extends Univ> list, boolean hasMore);

    void onError();
}
