/*
 * Callbacks for a person-info screen: member info and statistics beans, completion of a concern
 * action, a missing-user state, and the head picture path after it is saved.
 */
package com.prinetra.university.component_find.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.FindMemberInfo;
import com.prinetra.university.common_work.bean.FindPersonInfoStatBean;

public interface PersonInfoView extends BaseView {
    void getMemberInfoSuccess(FindMemberInfo memberInfo);

    void getPersonInfoSuccess(FindPersonInfoStatBean statBean);

    void concernUserDone();

    void noUser();

    void saveHeadSuccess(String headPic);
}
