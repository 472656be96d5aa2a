/*
 * Dismiss handler for the VIP trial end dialog. It walks back through MemberAlertCallback,
 * MemberNewProfileCallback and MemberNewCallback to the queue's finish callback, so the work queue
 * moves to its next item.
 */
package com.prinetra.university.common_work.util.worksequence;

import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;

class AlertDismissClickListener implements OnItemClickListener<Void> {

    final MemberAlertCallback alertCallback;

    AlertDismissClickListener(MemberAlertCallback alertCallback) {
        this.alertCallback = alertCallback;
    }

    @Override
    public void onClick(Void aVoid) {
        alertCallback.profileCallback.callback.finishCallback.finish();
    }


}
