/*
 * Paged major-data callbacks: a page of majors with an isNoMore flag, or a failure.
 */
package com.prinetra.university.component_career.mvp.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.Major;

import java.util.List;

public interface MajorDataView extends BaseView {

    void onDataSuccess(List<Major> list, boolean isNoMore);

    void onDataFailure();

}
