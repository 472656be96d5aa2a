/*
 * One callback carrying a Boolean flag that may be null and a non-null ArrayList of Univ.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.Univ;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SmartTbView extends BaseView {

    /**
     * The boxed Boolean allows null as a third state besides true and false.
     */
    void onSmartTbSuccess(@Nullable Boolean isSkipReportCount,@NotNull ArrayList<Univ> recommendUniv);
}
