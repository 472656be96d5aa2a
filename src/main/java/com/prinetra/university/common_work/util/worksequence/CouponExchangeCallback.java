/*
 * Success callback for the coupon exchange post. It broadcasts a coupon refresh event on the
 * default EventBus, then shows the gift success dialog. That dialog's confirm opens the
 * introduction page and its dismiss finishes the work item.
 */
package com.prinetra.university.common_work.util.worksequence;

import android.content.Context;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.bean.EventBusEvent.CouponRefreshEvent;
import com.prinetra.university.common_work.dialog.GiftSuccessDialog;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

class CouponExchangeCallback extends SimpleCallback<BaseBean<Void>> {

    final CouponConfirmListener listener;

    CouponExchangeCallback(CouponConfirmListener listener, Context context) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onSimpleSuccess(Response<BaseBean<Void>> response) {
        super.onSimpleSuccess(response);
        // Posted before the dialog appears, so subscribers refresh coupon data whatever the user
        // does next.
        EventBus.getDefault().post(new CouponRefreshEvent());
        GiftSuccessDialog gift_dialog = new GiftSuccessDialog(listener.profileCallback.callback.item.activity);
        gift_dialog.setConfirmCallback(new OpenIntroClickListener(this));
        gift_dialog.setDismissCallback(new SkipClickListener(this));
        gift_dialog.show();
    }

}
