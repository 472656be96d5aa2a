package com.prinetra.university.component_univ.mvp.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_univ.mvp.view.AdmissionRulesView;

/**
 * Binds BasePresent to AdmissionRulesView and adds no requests or state.
 */
public class AdmissionRulesPresenter extends BasePresent<AdmissionRulesView> {
}
