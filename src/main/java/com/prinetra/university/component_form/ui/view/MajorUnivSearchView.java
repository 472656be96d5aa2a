/*
 * Search result callbacks: Univ or MajorName matches for a keyword, each with a hasMore flag, plus
 * one error callback.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.MajorName;
import com.prinetra.university.common_work.bean.Univ;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface MajorUnivSearchView extends BaseView {

    /**
     * The wildcard list type accepts lists of any Univ subclass without copying.
     */
    void onUnivResult(@NotNull String keyWord, @NotNull List<? extends Univ> list, boolean hasMore);

    void onMajorResult(@NotNull String keyWord, @NotNull List<? extends MajorName> list, boolean hasMore);

    void onError();
}
