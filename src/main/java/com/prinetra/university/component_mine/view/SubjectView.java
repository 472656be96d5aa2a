/*
 * View callbacks that deliver a loaded Subject list with a refresh flag, or report a failed load.
 */
package com.prinetra.university.component_mine.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.Subject;

import java.util.List;

public interface SubjectView extends BaseView {
    void onLoadSuccess(List<Subject> lists, boolean isRefresh);

    void onLoadFailure();
}
