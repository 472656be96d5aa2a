package com.prinetra.university.component_univ.mvp.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * View for DepartmentSettingPresenter. It declares nothing beyond BaseView.
 */
public interface DepartmentSettingView extends BaseView {
}
