/*
 * Detail callbacks matching FormDetailView's signatures: keyed CommenKqFormDetail data, a
 * FormStruct that may be null, and image download success or failure.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_form.bean.CommenKqFormDetail;
import com.prinetra.university.component_form.bean.FormStruct;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface VoluntaryFormDetailView extends BaseView {

    void  getAllVoluntary(@NotNull String key, @Nullable CommenKqFormDetail clientBean);

    void  getStructResult(@Nullable FormStruct formStruct);

    void onDownTempImgSuccess(@Nullable String imgUrl);
    void onDownTempImgFail();
}
