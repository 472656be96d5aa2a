/*
 * An empty presenter typed to VipTagView. All of its behaviour comes from BasePresent.
 */
package com.prinetra.university.component_vip.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_vip.view.VipTagView;

public class VipBottomPresenter extends BasePresent<VipTagView> {
}
