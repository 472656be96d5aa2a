package com.prinetra.university.component_univ.mvp.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_univ.mvp.view.SubjectJudgeView;

/**
 * Declares no requests of its own; it exists to give a SubjectJudgeView a BasePresent.
 */
public class SubjectJudgePresenter extends BasePresent<SubjectJudgeView> {
}
