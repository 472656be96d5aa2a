/*
 * Handles the once-per-second tick of the eye-protection reminder, subscribed to the interval by
 * EyeProtectTimer.start. Each tick adds one second to both the elapsed and accumulated totals, but
 * only while the app is in the foreground with a live current activity. When elapsed reaches the
 * threshold, the tick stops the interval and shows a reminder popup that cannot be dismissed by
 * touching outside. The popup's dismiss listener starts the next interval.
 */
package com.prinetra.university.util;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.prinetra.university.AppManager;
import com.prinetra.university.common_work.dialog.DialogEyeProtect;
import com.lxj.xpopup.XPopup;

import io.reactivex.functions.Consumer;

final class EyeProtectTick<T> implements Consumer<Long> {
    public static final EyeProtectTick INSTANCE = new EyeProtectTick();

    EyeProtectTick() {
    }

    @Override
    public final void accept(Long it) {
        Activity act = AppManager.getInstance().getCurrentActivity();
        // Ticks that arrive while the app is in the background, or while there is no live
        // activity, are dropped, so that time is not counted.
        if(AppManager.getInstance().isAppForeground() && act != null && ActivityUtils.isActivityAlive(act)) {
            EyeProtectTimer.INSTANCE.setElapsed(EyeProtectTimer.INSTANCE.getElapsed() + 1000L);
            EyeProtectTimer.INSTANCE.setAccumulated(EyeProtectTimer.INSTANCE.getAccumulated() + 1000L);
            if(EyeProtectTimer.INSTANCE.getElapsed() >= EyeProtectTimer.INSTANCE.getThreshold()) {
                // reset disposes the running interval and zeroes elapsed but keeps accumulated, so
                // the dialog shows the total time across reminders. No ticks are counted while the
                // dialog is open.
                EyeProtectTimer.INSTANCE.reset();
                DialogEyeProtect dlgView = new DialogEyeProtect(act);
                dlgView.setDurationByMillis(EyeProtectTimer.INSTANCE.getAccumulated());
                (new XPopup.Builder(AppManager.getInstance().getCurrentActivity()))
                        .dismissOnTouchOutside(Boolean.valueOf(false))
                        .setPopupCallback(new EyeProtectDismissListener())
                        .asCustom(dlgView)
                        .show();

            }
        }

    }
}
