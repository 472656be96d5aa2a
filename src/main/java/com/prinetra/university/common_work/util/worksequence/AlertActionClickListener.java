/*
 * Confirm handler for the VIP trial end dialog that MemberAlertCallback shows. It opens the VIP
 * page with fixed arguments, using the activity reached through the callback chain back to
 * NewUserWorkItem.
 */
package com.prinetra.university.common_work.util.worksequence;

import com.prinetra.university.common_work.util.VipOpenHelper;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;

class AlertActionClickListener implements OnItemClickListener<Void> {

    final MemberAlertCallback alertCallback;

    AlertActionClickListener(MemberAlertCallback alertCallback) {
        this.alertCallback = alertCallback;
    }

    @Override
    public void onClick(Void aVoid) {
        VipOpenHelper.openVipWithCategory(alertCallback.profileCallback.callback.item.activity, "3", "首页", null);
    }

}
