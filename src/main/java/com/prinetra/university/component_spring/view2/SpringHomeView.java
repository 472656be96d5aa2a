/*
 * Callbacks that SpringHomePresenter uses to deliver the unwrapped home payload, or to report that
 * loading it failed.
 */
package com.prinetra.university.component_spring.view2;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_spring.bean.SpringHomeBean;

public interface SpringHomeView extends BaseView {
    void onHomeSuccess(SpringHomeBean data);

    void onHomeError();
}
