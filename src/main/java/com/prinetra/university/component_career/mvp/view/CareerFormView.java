package com.prinetra.university.component_career.mvp.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * The view of the career_activity_form_by_subject and career_activity_form_find screens (the subject combination searches): they load their own data, so it adds nothing to BaseView.
 */
public interface CareerFormView extends BaseView {
}
