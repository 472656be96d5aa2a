/*
 * Callbacks for choosing a school: pages of schools with refresh, more-data and reset flags,
 * errors and messages as strings, member info before and after saving, exam-year options, the
 * saved year and sex, an empty state and a bare status code.
 */
package com.prinetra.university.component_find.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.FindMemberInfo;
import com.prinetra.university.common_work.bean.FindSchoolBean;
import com.prinetra.university.common_work.bean.UserGradeExamYearBean;

import java.util.List;

public interface SchoolSelectView extends BaseView {
    void showSchools(List<FindSchoolBean> schools, boolean isRefresh, boolean haveMoreFlag, boolean resetFlag);

    void showSchoolError(String message);

    void showMemberInfo(FindMemberInfo memberInfo);

    void showSavedMemberInfo(FindMemberInfo memberInfo);

    void showEmpty();

    void showExamYears(List<UserGradeExamYearBean> examYears);

    void showYearSexUpdate(String examYear, String sex);

    void showStatus(int code);

    void showMessage(String message);
}
