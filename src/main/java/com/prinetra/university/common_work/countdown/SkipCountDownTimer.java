/*
 * Shows a skip label with the remaining seconds on each tick of AbstractCountDownTimer. When the
 * countdown ends, it runs the supplied OnSuccessAction.
 */
package com.prinetra.university.common_work.countdown;

import android.widget.TextView;

import com.prinetra.university.common_work.interfaces.OnSuccessAction;

public class SkipCountDownTimer extends AbstractCountDownTimer {

    private TextView textView;

    private OnSuccessAction successAction;

    public SkipCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public SkipCountDownTimer(long millisInFuture, long countDownInterval, TextView textView, OnSuccessAction successAction) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.successAction = successAction;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division floors the milliseconds, so 2999 shows as 2.
        textView.setText("跳过 " + millisUntilFinished / 1000);
    }

    @Override
    public void onFinish() {
        // The two-argument constructor leaves successAction null, so finishing then does nothing.
        if (successAction != null) {
            successAction.action();
        }
    }
}
