/*
 * Month picker view contract that adds nothing to BaseView.
 */
package com.prinetra.university.component_vip.view;

import com.prinetra.baselibrary.base.BaseView;

public interface VipMonthPickerView extends BaseView {
}
