/*
 * University result callbacks: the list, a total count as a string and a flag named MajorFailure,
 * or a failure.
 */
package com.prinetra.university.component_career.mvp.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.Univ;

import java.util.List;

public interface UnivResultView extends BaseView {

    void onUnivsLoaded(List<Univ> list, String count, boolean MajorFailure);
    void onUnivFailure();


}
