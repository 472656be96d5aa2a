/*
 * Single callback that delivers hot-university data. The bean is annotated NotNull, so callers
 * must not pass null.
 */
package com.prinetra.university.component_univ.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.UnivHotBean;

import org.jetbrains.annotations.NotNull;

public interface UnivHotView extends BaseView {
    void onGetHotUnivSuccess(@NotNull UnivHotBean univHotBean);
}
