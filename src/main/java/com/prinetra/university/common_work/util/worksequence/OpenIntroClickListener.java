/*
 * Confirm handler of the gift success dialog. It formats the introduce URL from the MemberNewBean
 * with ApiUrls.formatUrl and opens it with WebLauncher, using the new-user work item's activity.
 * It reaches both values through the CouponExchangeCallback chain.
 */
package com.prinetra.university.common_work.util.worksequence;

import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.web.WebLauncher;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;

class OpenIntroClickListener implements OnItemClickListener<Void> {

    final CouponExchangeCallback exchangeCallback;

    OpenIntroClickListener(CouponExchangeCallback exchangeCallback) {
        this.exchangeCallback = exchangeCallback;
    }

    @Override
    public void onClick(Void aVoid) {
        WebLauncher.openUrl(exchangeCallback.listener.profileCallback.callback.item.activity, ApiUrls.formatUrl(exchangeCallback.listener.profileCallback.bean.getIntroduce_url()));
    }

}
