/*
 * Declares no members; it binds BasePresent to an ExamCollectView with inherited behaviour only.
 */
package com.prinetra.university.component_paper.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_paper.view.ExamCollectView;

public class ExamTopicPresenter extends BasePresent<ExamCollectView> {
}
