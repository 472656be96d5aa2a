/*
 * Callbacks for the exam detail screen: the file-link result, and confirmation that collecting or
 * cancelling succeeded.
 */
package com.prinetra.university.component_paper.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_paper.bean.ExamOldUrlBean;

public interface ExamOldUrlView extends BaseView {

    void onUrlSuccess(ExamOldUrlBean examOldUrlBean);

    void onUrlFailure();

    void onCollectSuccess();

    void onCancelCollectSuccess();
}
