/*
 * Simple paged university callbacks: a list with an isNoMore flag, or a failure.
 */
package com.prinetra.university.component_career.mvp.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.Univ;

import java.util.List;

public interface UnivSimpleListView extends BaseView {
    void onUnivSuccess(List<Univ> list, boolean isNoMore);
    void onUnivFailure();


}
