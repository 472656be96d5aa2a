package com.prinetra.university.component_find.adapter;

import android.view.View;
import android.widget.PopupWindow;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.Update;
import com.prinetra.university.common_work.mj.MjMsg;
import com.prinetra.university.common_work.util.ToastUtils;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Click handler for the share entry of a row popup.
 */
class ShareClickListener implements View.OnClickListener {

    final UpdateRecyclerAdapter adapter;
    final Update update;
    final int index;
    final PopupWindow window;
    final UpdateRecyclerAdapter.ViewHolder holder;
private ClickDebouncer clickGuard;


ShareClickListener(UpdateRecyclerAdapter adapter, Update update, int index,PopupWindow window, UpdateRecyclerAdapter.ViewHolder holder) {
this.adapter = adapter;
this.update = update;
this.index = index;
this.window = window;
this.holder = holder;
clickGuard = new ClickDebouncer();
}

@Override
@SensorsDataInstrumented
public void onClick(View v) {
    if (clickGuard.isValidClick(v)) {
          // When MjMsg.isBkdx() holds and the update cannot be shared yet, only a toast asking to
          // retry later is shown. No login check or share runs.
          if(MjMsg.isBkdx() && !update.canShare()){
              ToastUtils.showStyle3Toast("内容审核中，请稍后再转发", 0);
          }else{
              // Otherwise ShareAction runs behind a login check and gets the tapped view to anchor
              // the popup.
              SingleCall.getDefault()
        .addCallbackFirst(new ShareAction(this, v))
        .appendCondition(new LoginCheck(adapter.context))
        .proceed();
          }
}
    // Tracked on every click, including debounced taps and blocked shares.
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
}
}
