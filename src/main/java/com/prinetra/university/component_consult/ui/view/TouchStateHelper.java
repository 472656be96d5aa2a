/*
 * Turns raw touches on the bound container into STATE values and reports every change to a single
 * listener. One field holds the current state, which is the gate for moves and releases. Each end
 * of a press sends two changes, the outcome and then IDLE, so the listener sees every press close.
 */
package com.prinetra.university.component_consult.ui.view;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.prinetra.university.component_consult.databinding.TouchStateBinding;

/**
 * The hold-to-talk button's gesture: a press starts (DO_START), a finger inside or outside the
 * button reads DO_IN or DO_OUT, and a release inside ends (DONE) or outside cancels (UNDO); the
 * button then returns to IDLE.
 */
public class TouchStateHelper {

    public enum STATE {
        IDLE, DO_START, DO_IN, DO_OUT, DONE, UNDO
    }

    public interface StateListener {
        void onStateChanged(STATE state);
    }

    private StateListener stateListener;
    private STATE state = STATE.IDLE;

    @SuppressLint("ClickableViewAccessibility")
    public TouchStateHelper(TouchStateBinding binding) {
        binding.container.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        // A press down always starts a new press, even if another one was still in
                        // progress.
                        setState(STATE.DO_START);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Moves are ignored once the press has ended, for instance after endTouch
                        // set IDLE while the finger was still down.
                        if (state != STATE.IDLE) {
                            setState(inside(v, event) ? STATE.DO_IN : STATE.DO_OUT);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (state != STATE.IDLE) {
                            // Coordinates are relative to the view, so a release at x = -5, or
                            // past its width, counts as outside and gives UNDO.
                            setState(inside(v, event) ? STATE.DONE : STATE.UNDO);
                            setState(STATE.IDLE);
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        if (state != STATE.IDLE) {
                            setState(STATE.UNDO);
                            setState(STATE.IDLE);
                        }
                        break;
                    default:
                        break;
                }
                // Consuming every event keeps this view receiving the moves and the release of the
                // same gesture.
                return true;
            }
        });
    }

    private static boolean inside(View v, MotionEvent event) {
        return new Rect(0, 0, v.getWidth(), v.getHeight()).contains((int) event.getX(), (int) event.getY());
    }

    public void setStateListener(StateListener stateListener) {
        this.stateListener = stateListener;
    }

    /**
     * Ends a press in progress as a release inside the button (DONE, then IDLE).
     */
    public void endTouch() {
        if (state != STATE.IDLE) {
            setState(STATE.DONE);
            setState(STATE.IDLE);
        }
    }

    public void setState(STATE state) {
        this.state = state;
        // Changes made before a listener is set are kept in state but not reported.
        if (stateListener != null) {
            stateListener.onStateChanged(state);
        }
    }
}
