/*
 * Presenter bound to a VipExpertDetailView, adding nothing beyond what BasePresent provides.
 */
package com.prinetra.university.component_vip.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_vip.view.VipExpertDetailView;

public class VipExpertDetailPresenter extends BasePresent<VipExpertDetailView> {

}
