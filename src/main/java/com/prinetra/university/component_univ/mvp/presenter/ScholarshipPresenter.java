package com.prinetra.university.component_univ.mvp.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_univ.mvp.view.ScholarshipView;

/**
 * Binds BasePresent to ScholarshipView and adds no requests or state.
 */
public class ScholarshipPresenter extends BasePresent<ScholarshipView> {
}
