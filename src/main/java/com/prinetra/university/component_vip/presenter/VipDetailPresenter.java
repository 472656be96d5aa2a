/*
 * An empty presenter typed to VipMonthPickerView. It relies entirely on BasePresent.
 */
package com.prinetra.university.component_vip.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_vip.view.VipMonthPickerView;

public class VipDetailPresenter extends BasePresent<VipMonthPickerView> {
}
