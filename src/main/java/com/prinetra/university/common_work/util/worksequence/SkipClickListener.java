/*
 * Dismiss handler of the gift success dialog. It walks the callback chain back to the queue's
 * finish callback, which ends the new-user work item so the next queued item runs.
 */
package com.prinetra.university.common_work.util.worksequence;

import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;

class SkipClickListener implements OnItemClickListener<Void> {

    final CouponExchangeCallback exchangeCallback;

    SkipClickListener(CouponExchangeCallback exchangeCallback) {
        this.exchangeCallback = exchangeCallback;
    }

    @Override
    public void onClick(Void aVoid) {
        exchangeCallback.listener.profileCallback.callback.finishCallback.finish();
    }

}
