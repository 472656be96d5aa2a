/*
 * View callbacks for two home-data loads: onHomeSuccess may get a null bean, onHome2Success is
 * annotated non-null, and onError reports a failure.
 */
package com.prinetra.university.component_career.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_career.bean.CareerHomeBean;
import com.prinetra.university.component_career.bean.CareerHomeBean2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface HomeView extends BaseView {
    void onHomeSuccess(@Nullable CareerHomeBean careerHomeBean);

    void onError();

    void onHome2Success(@NotNull CareerHomeBean2 careerHomeBean);
}
