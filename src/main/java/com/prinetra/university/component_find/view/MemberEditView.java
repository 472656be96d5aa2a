/*
 * Callbacks for editing a member: the loaded member info, then the new year or sex string after
 * each successful update.
 */
package com.prinetra.university.component_find.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.FindMemberInfo;

public interface MemberEditView extends BaseView {
    void getMemberInfoSuccess(FindMemberInfo memberInfo);

    void updateYearSuccess(String year);

    void updateSexSuccess(String sex);
}
