/*
 * Single-method callback that takes one volunteer entry.
 */
package com.prinetra.university.component_supersys.view;

import com.prinetra.university.component_supersys.bean.SuperSysVolunteerInfoBean;

public interface SuperSysVolunteerSelectView {
    void onVolunteerSelected(SuperSysVolunteerInfoBean delInfo);
}
