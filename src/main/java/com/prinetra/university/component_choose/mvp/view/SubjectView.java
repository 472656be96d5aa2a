/*
 * Single callback that receives the string list loaded for a province and year.
 */
package com.prinetra.university.component_choose.mvp.view;

import com.prinetra.baselibrary.base.BaseView;

import java.util.List;

public interface SubjectView extends BaseView {

    void onGetSubjectSuccess(List<String> strings);
}
