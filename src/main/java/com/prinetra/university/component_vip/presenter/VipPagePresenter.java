/*
 * A final, empty presenter typed to VipHomeView. It takes all of its behaviour from BasePresent.
 */
package com.prinetra.university.component_vip.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_vip.view.VipHomeView;

public final class VipPagePresenter extends BasePresent<VipHomeView> {
}
