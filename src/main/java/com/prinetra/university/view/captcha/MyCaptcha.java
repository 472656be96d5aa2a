/*
 * Lays out a PuzzleView, a SeekBar running from 0 to 100 and a hint text in a vertical column.
 * refresh picks the gap position as a percent of the track. Dragging the slider redraws the piece
 * at the slider's percent, and letting go runs check against the gap. check asks the listener for
 * the hint text of each outcome. On the third failed release a new gap is drawn and the count is
 * reset.
 */
package com.prinetra.university.view.captcha;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Random;

/**
 * Slider puzzle check run on the device: a picture with a gap at a random place and a piece that
 * follows the slider. Letting go with the piece on the gap (within a small tolerance) passes and
 * reports the time taken and the matched position (percent of the track) as code; a miss counts a
 * failure, and after MAX_FAILED misses the puzzle is refreshed. Each listener answer is shown
 * below the slider.
 */
public class MyCaptcha extends LinearLayout {

    public interface CaptchaListener {
        String onVerifyPassed(long time, String code);

        String onVerifyFailed(int failCount, int maxFailCount, String msg);

        String onMaxFailed(int failCount);
    }

    private static final int MAX_FAILED = 3;
    /**
     * Allowed distance in slider percent: with the gap at 50, releases from 47 to 53 pass.
     */
    private static final int TOLERANCE = 3;

    private final Random random = new Random();
    private final PuzzleView puzzleView;
    private final SeekBar seekBar;
    private final TextView hintView;
    private CaptchaListener captchaListener;
    private int gapPercent;
    private int failCount;
    private long startTime;

    public MyCaptcha(Context context) {
        this(context, null);
    }

    public MyCaptcha(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        puzzleView = new PuzzleView(context);
        addView(puzzleView, new LayoutParams(LayoutParams.MATCH_PARENT, dp(150)));
        seekBar = new SeekBar(context);
        seekBar.setMax(100);
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        hintView = new TextView(context);
        hintView.setGravity(Gravity.CENTER);
        addView(hintView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                puzzleView.invalidate();
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                // The time reported on success runs from the latest touch on the slider, not from
                // when the puzzle was shown.
                startTime = SystemClock.elapsedRealtime();
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                check(bar.getProgress());
            }
        });
        // The first puzzle is made here, before any listener can be set.
        refresh();
    }

    public void setCaptchaListener(CaptchaListener captchaListener) {
        this.captchaListener = captchaListener;
    }

    /** New puzzle, failures cleared. */
    public void refresh() {
        // nextInt(60) gives 0 to 59, so the gap sits between 30 and 89 percent, away from the
        // slider's start.
        gapPercent = 30 + random.nextInt(60);
        failCount = 0;
        hintView.setText("");
        reset();
    }

    /** Slider back to the start; same puzzle. */
    public void reset() {
        seekBar.setProgress(0);
        puzzleView.invalidate();
    }

    public void release() {
        captchaListener = null;
        seekBar.setOnSeekBarChangeListener(null);
    }

    private void check(int progress) {
        // Without a listener, a release is neither judged nor counted, and the slider stays where
        // it was let go.
        if (captchaListener == null) {
            return;
        }
        if (Math.abs(progress - gapPercent) <= TOLERANCE) {
            // The code passed on is the gap percent itself, for example "50", and the slider is
            // left at the gap.
            hintView.setText(captchaListener.onVerifyPassed(SystemClock.elapsedRealtime() - startTime, String.valueOf(gapPercent)));
            return;
        }
        failCount++;
        if (failCount >= MAX_FAILED) {
            // The listener's answer is taken before refresh and set after it, because refresh
            // clears the hint text.
            String answer = captchaListener.onMaxFailed(failCount);
            refresh();
            hintView.setText(answer);
        } else {
            hintView.setText(captchaListener.onVerifyFailed(failCount, MAX_FAILED, "验证失败"));
            // On an ordinary miss only the slider returns to 0; the gap and the failure count are
            // kept.
            reset();
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private class PuzzleView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        PuzzleView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int w = getWidth();
            int h = getHeight();
            // The square is at most a third of the height and a sixth of the width. For example,
            // 600 by 450 gives side 100, top 175 and track 500.
            int side = Math.min(h / 3, w / 6);
            int top = (h - side) / 2;
            int track = w - side;
            paint.setColor(Color.rgb(0x9e, 0xc5, 0xe8));
            canvas.drawRect(0, 0, w, h, paint);
            // Gap and piece use the same track mapping, so they overlap exactly when progress
            // equals gapPercent. With track 500 and gap 50, both start at x = 250, and at 100
            // percent the piece's right edge meets the view's right edge.
            int gapLeft = track * gapPercent / 100;
            paint.setColor(Color.rgb(0x44, 0x44, 0x44));
            canvas.drawRect(gapLeft, top, gapLeft + side, top + side, paint);
            int pieceLeft = track * seekBar.getProgress() / 100;
            paint.setColor(Color.rgb(0xff, 0xb3, 0x00));
            canvas.drawRect(pieceLeft, top, pieceLeft + side, top + side, paint);
        }
    }
}
