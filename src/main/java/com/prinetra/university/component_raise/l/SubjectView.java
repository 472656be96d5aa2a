/*
 * Callbacks that report a loaded Subject list on success, or a failure with no detail.
 */
package com.prinetra.university.component_raise.l;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.bean.Subject;

import java.util.List;

public interface SubjectView extends BaseView {
    void onDataSuccess(List<Subject> list);
    void onDataFailure();
}
