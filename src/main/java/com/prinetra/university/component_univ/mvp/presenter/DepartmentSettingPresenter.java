package com.prinetra.university.component_univ.mvp.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_univ.mvp.view.DepartmentSettingView;

/**
 * Binds BasePresent to DepartmentSettingView and adds no requests or state.
 */
public class DepartmentSettingPresenter extends BasePresent<DepartmentSettingView> {
}
