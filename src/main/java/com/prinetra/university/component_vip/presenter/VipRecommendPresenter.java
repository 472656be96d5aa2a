/*
 * An empty presenter typed to VipOrderView. It relies entirely on BasePresent.
 */
package com.prinetra.university.component_vip.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_vip.view.VipOrderView;

public class VipRecommendPresenter extends BasePresent<VipOrderView> {

}
