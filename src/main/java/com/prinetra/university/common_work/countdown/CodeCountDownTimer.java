/*
 * Drives a code-sending button label from the platform CountDownTimer. While ticking, it disables
 * the TextView, may swap its background and text color, and writes the remaining whole seconds
 * through tickFormat. On finish, it re-enables the view, applies the finish styling and restores
 * defaultText. When an OnTickCallback is supplied, only the tick text goes to it; the view is
 * still disabled and styled. onTick and onFinish read every field on each call, so a setter takes
 * effect from the next callback.
 */
package com.prinetra.university.common_work.countdown;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.prinetra.university.common_work.R;

public class CodeCountDownTimer extends CountDownTimer {

    /**
     * Must contain exactly one %s, which receives the seconds as a string.
     */
    private String tickFormat = "重新发送%s秒";

    private boolean countDownInclusive = true;

    private TextView textView;

    /**
     * Zero means leave the color untouched; any other value is treated as a color resource and
     * resolved through ColorUtils.getColor.
     */
    private int tickTextColor, finishTextColor;

    /**
     * Only values greater than zero are applied as background resources, so passing 0 keeps the
     * current background.
     */
    private int tickBackground, finishBackground;

    private String defaultText = StringUtils.getString(R.string.user_code);

    private long interval;

    private OnTickCallback tickCallback;

    public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    /**
     * Note the argument order: finishBackground comes before tickBackground.
     */
    public CodeCountDownTimer(long millisInFuture, long countDownInterval, TextView textView, int finishBackground, int tickBackground) {
        super(millisInFuture, countDownInterval);
        // The two-argument constructor leaves interval 0, so turning
        // countDownInclusive off adds nothing there.
        interval = countDownInterval;
        this.textView = textView;
        this.tickBackground = tickBackground;
        this.finishBackground = finishBackground;
    }

    public CodeCountDownTimer(long millisInFuture, long countDownInterval, TextView textView, int finishBackground, int tickBackground, OnTickCallback tickCallback) {
        super(millisInFuture, countDownInterval);
        interval = countDownInterval;
        this.textView = textView;
        this.tickBackground = tickBackground;
        this.finishBackground = finishBackground;
        this.tickCallback = tickCallback;
    }

    public void setTickFormat(String tickFormat) {
        this.tickFormat = tickFormat;
    }

    public void setTickTextColor(int tickTextColor) {
        this.tickTextColor = tickTextColor;
    }

    public void setFinishTextColor(int finishTextColor) {
        this.finishTextColor = finishTextColor;
    }

    public void setDefaultText(String defaultText) {
        this.defaultText = defaultText;
    }

    public void setCountDownInclusive(boolean countDownInclusive) {
        this.countDownInclusive = countDownInclusive;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // A timer built with the two-argument constructor has no view and only counts down.
        if (textView == null) {
            return;
        }
        textView.setEnabled(false);
        if (tickBackground > 0) {
            textView.setBackgroundResource(tickBackground);
        }
        if(tickTextColor!=0){
            textView.setTextColor(ColorUtils.getColor(tickTextColor));
        }

        // For example, a 60000 ms timer with a 1000 ms interval first reports about 59990 ms,
        // which shows 59; adding interval gives 60990 and shows 60.
        if (!countDownInclusive) {
            millisUntilFinished += interval;
        }
        if (tickCallback != null) {
            // Integer division floors, so 4999 ms shows as 4.
            tickCallback.showText(String.format(tickFormat, String.valueOf(millisUntilFinished / 1000)));
        } else {
            textView.setText(String.format(tickFormat, String.valueOf(millisUntilFinished / 1000)));
        }
    }

    @Override
    public void onFinish() {
        if (textView == null) {
            return;
        }
        textView.setEnabled(true);
        if (finishBackground > 0) {
            textView.setBackgroundResource(finishBackground);
        }
        if(finishTextColor!=0){
            textView.setTextColor(ColorUtils.getColor(finishTextColor));
        }
        textView.setText(defaultText);
    }

    /**
     * Lets the caller render the tick text somewhere other than textView.
     */
    public interface OnTickCallback {
        void showText(String text);
    }
}
