/*
 * Callbacks through which the volunteer presenter shows the loaded list and reports which entry
 * was submitted.
 */
package com.prinetra.university.component_supersys.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_supersys.bean.SuperSysVolunteerInfoBean;

import java.util.List;

public interface SuperSysVolunteerView extends BaseView {
     void showVolunteers(List<SuperSysVolunteerInfoBean> volunteers);
     void onVolunteerSubmitted(SuperSysVolunteerInfoBean info);
}
