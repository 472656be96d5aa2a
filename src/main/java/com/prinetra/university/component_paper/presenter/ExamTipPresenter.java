/*
 * Empty presenter whose only behaviour is inherited from BasePresent for ExamEmptyView.
 */
package com.prinetra.university.component_paper.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_paper.view.ExamEmptyView;

public class ExamTipPresenter extends BasePresent<ExamEmptyView> {
}
