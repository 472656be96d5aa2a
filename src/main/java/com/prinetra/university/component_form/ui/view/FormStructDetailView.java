/*
 * The same four callbacks as FormDetailView, in a different order: a FormStruct that may be null,
 * keyed detail data, and image download success or failure.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_form.bean.CommenKqFormDetail;
import com.prinetra.university.component_form.bean.FormStruct;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FormStructDetailView extends BaseView {

    void  getStructResult(@Nullable FormStruct struct);

    /**
     * key must never be null, while the detail bean may be.
     */
    void  getAllVoluntary(@NotNull String key, @Nullable CommenKqFormDetail commenKqFormDetail);

    void onDownTempImgSuccess(@Nullable String imgUrl);
    void onDownTempImgFail();
}
