/*
 * An empty presenter typed to VipCourseView. Its behaviour comes wholly from BasePresent.
 */
package com.prinetra.university.component_vip.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_vip.view.VipCourseView;

public class VipInfoPresenter extends BasePresent<VipCourseView> {
}
