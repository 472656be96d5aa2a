/*
 * MVP view that receives a teacher's information bean to display.
 */
package com.prinetra.university.component_live.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_live.bean.LiveTeacherInfoBean;

public interface TeacherInfoView extends BaseView {
    void showTeacherInfo(LiveTeacherInfoBean info);
}
