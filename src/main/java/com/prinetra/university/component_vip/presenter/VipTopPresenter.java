/*
 * An empty presenter typed to VipSeriesView. It inherits all of its behaviour from BasePresent.
 */
package com.prinetra.university.component_vip.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_vip.view.VipSeriesView;

public class VipTopPresenter extends BasePresent<VipSeriesView> {

}
