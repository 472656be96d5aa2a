/*
 * Paged major-list callbacks: the majors, a total count as a string and a noMore flag, or a
 * failure.
 */
package com.prinetra.university.component_career.mvp.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.Major;

import java.util.List;

//专业列表
public interface MajorListView extends BaseView {
    void onMajorsLoaded(List<Major> list, String count, boolean noMore);
    void onMajorFailure();


}
