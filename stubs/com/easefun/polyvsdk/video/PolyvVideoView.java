/*
 * Stand-in for the Polyv VOD SDK's com.easefun.polyvsdk.video.PolyvVideoView (not served here): a
 * plain player view. The Polyv cloud and decoder are not part of this build, so a video set with
 * setVid or setVideoPath is never prepared: the player reports PLAYER_UNAVAILABLE to the play-error
 * listener (or calls the error listener) and stays in the error state. Taps and horizontal swipes
 * reach the gesture listeners as a player reports them (start, then end).
 */
package com.easefun.polyvsdk.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.easefun.polyvsdk.player.PolyvPlayerMediaController;
import com.easefun.polyvsdk.video.auxiliary.PolyvAuxiliaryVideoView;

public class PolyvVideoView extends PolyvVideoViewListenerEvent {
    private static final int STATE_IDLE = 0;
    private static final int STATE_ERROR = -1;

    private final int touchSlop;
    private PolyvPlayerMediaController mediaController;
    private PolyvAuxiliaryVideoView auxiliaryVideoView;
    private View bufferingIndicator;
    private int state = STATE_IDLE;
    private int position;
    private float downX;
    private float lastX;
    private Boolean swipingLeft;

    public PolyvVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMediaController(PolyvPlayerMediaController mediaController) {
        this.mediaController = mediaController;
    }

    public void setAuxiliaryVideoView(PolyvAuxiliaryVideoView auxiliaryVideoView) {
        this.auxiliaryVideoView = auxiliaryVideoView;
    }

    public void setPlayerBufferingIndicator(View bufferingIndicator) {
        this.bufferingIndicator = bufferingIndicator;
    }

    public void setOpenAd(boolean open) {
    }

    public void setOpenTeaser(boolean open) {
    }

    public void setOpenQuestion(boolean open) {
    }

    public void setOpenSRT(boolean open) {
    }

    public void setOpenPreload(boolean open, int seconds) {
    }

    public void setOpenMarquee(boolean open) {
    }

    public void setAutoContinue(boolean autoContinue) {
    }

    public void setNeedGestureDetector(boolean need) {
    }

    /**
     * All three arguments are ignored here; the SDK's view loads and plays the video they name.
     */
    public void setVid(String vid, int bitRate, boolean mustFromLocal) {
        open();
    }

    public void setVideoPath(String path) {
        open();
    }

    private void open() {
        position = 0;
        state = STATE_ERROR;
        if (bufferingIndicator != null) {
            bufferingIndicator.setVisibility(GONE);
        }
        post(() -> {
            if (onVideoPlayErrorListener != null) {
                onVideoPlayErrorListener.onVideoPlayError(PolyvPlayErrorReason.PLAYER_UNAVAILABLE);
            } else if (onErrorListener != null) {
                onErrorListener.onError();
            }
        });
    }

    /**
     * Empty in this stub, so nothing starts; the SDK's view starts or resumes playback.
     */
    public void start() {
    }

    public void pause() {
    }

    public void seekTo(long millis) {
        // With getDuration fixed at 0, the clamp always leaves position at 0, where the SDK's view
        // moves playback to millis.
        position = (int) Math.max(0, Math.min(millis, getDuration()));
    }

    public int getCurrentPosition() {
        return position;
    }

    /** 0: no video is loaded. */
    public int getDuration() {
        return 0;
    }

    /**
     * Fixed at false, as no video is ever prepared; the SDK's view returns true while a video is
     * loaded.
     */
    public boolean isInPlaybackState() {
        return false;
    }

    public boolean isCompletedState() {
        return false;
    }

    public boolean isExceptionCompleted() {
        return state == STATE_ERROR;
    }

    public void onActivityResume() {
    }

    /** Whether playback must resume later: never, nothing plays. */
    public boolean onActivityStop() {
        return false;
    }

    public void clearGestureInfo() {
        swipingLeft = null;
    }

    public void release() {
        state = STATE_IDLE;
        position = 0;
    }

    public void destroy() {
        release();
        mediaController = null;
        auxiliaryVideoView = null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                lastX = downX;
                swipingLeft = null;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - lastX) > touchSlop) {
                    swipe(event.getX() < lastX, swipingLeft == null, false);
                    lastX = event.getX();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (swipingLeft != null) {
                    swipe(swipingLeft, false, true);
                } else if (Math.abs(event.getX() - downX) <= touchSlop && onGestureClickListener != null) {
                    onGestureClickListener.callback(true, true);
                }
                swipingLeft = null;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void swipe(boolean left, boolean start, boolean end) {
        swipingLeft = left;
        if (left && onGestureSwipeLeftListener != null) {
            onGestureSwipeLeftListener.callback(start, end);
        } else if (!left && onGestureSwipeRightListener != null) {
            onGestureSwipeRightListener.callback(start, end);
        }
    }
}
