/*
 * Feature screen view contract with no methods of its own, paired with VipFeaturePresenter.
 */
package com.prinetra.university.component_vip.view;

import com.prinetra.baselibrary.base.BaseView;

public interface VipFeatureView extends BaseView {
}
