/*
 * Callbacks for adding an experience: a presenter reports the permission flag, then returns the
 * experience bean, a source string and the uploaded picture results together.
 */
package com.prinetra.university.component_find.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.FindExperienceBean;
import com.prinetra.university.common_work.bean.UploadResultBean;

import java.util.List;

public interface ExperienceAddView extends BaseView {
    void havePermission(boolean havePermission);

    void dealData(FindExperienceBean experienceStatusBean, String source, List<UploadResultBean> picPaths);
}
