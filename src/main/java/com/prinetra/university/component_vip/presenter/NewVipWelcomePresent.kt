package com.prinetra.university.component_vip.presenter

import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.university.component_vip.view.VipHomeView

/**
 * The VIP welcome screen's presenter: the screen loads nothing itself, its card pages do.
 */
class NewVipWelcomePresent : BasePresent<VipHomeView>()
