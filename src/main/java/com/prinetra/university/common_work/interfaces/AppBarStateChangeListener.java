package com.prinetra.university.common_work.interfaces;

import com.google.android.material.appbar.AppBarLayout;
import com.prinetra.university.util.DialogUtils;

/**
 * Turns AppBarLayout vertical offsets into EXPANDED, COLLAPSED or IDLE. It calls onStateChanged
 * only when the new state differs from the one last stored, and logs every offset event.
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
    private static final String TAG = "AppBarListener";

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starting at IDLE means a first event in the middle range fires no callback.
     */
    private State state = State.IDLE;
    /**
     * Zero means the collapse threshold is the layout's total scroll range, read again on each
     * event.
     */
    private int maxScrollOffset = 0;

    public AppBarStateChangeListener(){

    }

    public int getMaxScrollOffset() {
        return maxScrollOffset;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        int offset = getMaxScrollOffset();
        if(offset == 0){
            offset = appBarLayout.getTotalScrollRange();
        }
        // The offset is 0 when fully shown and grows negative as the bar scrolls away.
        if (i == 0) {
            if (state != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            state = State.EXPANDED;
        } else if (Math.abs(i) >= offset) {
            if (state != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            state = State.COLLAPSED;
        } else {
            if (state != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
            state = State.IDLE;
        }

        DialogUtils.logDebug(TAG,appBarLayout.getTotalScrollRange()+" is total and maxOffset:"+offset+",i:"+i+",mCurrentState="+state);
    }

    public AppBarStateChangeListener(int offset){
        maxScrollOffset = offset;
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
