/*
 * Callbacks for a form detail screen: detail data keyed by a string, a FormStruct that may be
 * null, and success or failure of an image download.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_form.bean.CommenKqFormDetail;
import com.prinetra.university.component_form.bean.FormStruct;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FormDetailView extends BaseView {

    void getAllVoluntary(@NotNull String key,@Nullable CommenKqFormDetail detail);

    void getStructResult(@Nullable FormStruct formStruct);

    /**
     * imgUrl may be null even in this success callback.
     */
    void onDownTempImgSuccess(@Nullable String imgUrl);
    void onDownTempImgFail();
}
