/*
 * An empty presenter typed to VipBannerView. It adds nothing to BasePresent.
 */
package com.prinetra.university.component_vip.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_vip.view.VipBannerView;

public class VipOpenPagePresenter extends BasePresent<VipBannerView> {
}
