/*
 * Turns the outcome of a share platform action into a short toast, showing completed, failed or
 * canceled with the stored context.
 */
package com.prinetra.university.common_work.ui.activity;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.prinetra.university.common_work.R;
import com.prinetra.university.util.DialogUtils;

import java.util.HashMap;

class ShareActionListener implements PlatformActionListener {
    final CommonShareActivity shareActivity;
    final Context context;

    ShareActionListener(CommonShareActivity shareActivity, Context context) {
        this.shareActivity = shareActivity;
        this.context = context;
    }

    /**
     * Each callback receives the platform and action code but shows the same message whichever
     * platform fired it. The error callback does not look at the throwable either.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        DialogUtils.showToastRes(context, R.string.ssdk_oks_share_completed);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        DialogUtils.showToastRes(context, R.string.ssdk_oks_share_failed);
    }

    @Override
    public void onCancel(Platform platform, int i) {
        DialogUtils.showToastRes(context, R.string.ssdk_oks_share_canceled);
    }

}
