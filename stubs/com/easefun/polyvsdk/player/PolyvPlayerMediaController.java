/*
 * Stand-in for the Polyv player's com.easefun.polyvsdk.player.PolyvPlayerMediaController (not served
 * here): the controller overlay of a PolyvVideoView. It holds no controls of its own, as nothing plays
 * in this build; it shows and hides, and turns the activity to landscape or portrait.
 */
package com.easefun.polyvsdk.player;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class PolyvPlayerMediaController extends FrameLayout {
    private boolean enabled = true;

    public PolyvPlayerMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initConfig(ViewGroup parentLayout) {
    }

    public void setFillForPortrait(boolean fill) {
    }

    public void controlSeekBar(boolean canSeek) {
    }

    public void showBottomMsg(String title, String detail) {
    }

    public void preparedView() {
    }

    public void hideTickTips() {
    }

    public void changeToLandscape() {
        setOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public void changeToPortrait() {
        setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    private void setOrientation(int orientation) {
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).setRequestedOrientation(orientation);
        }
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    public void show() {
        if (enabled) {
            setVisibility(VISIBLE);
        }
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void resume() {
    }

    public void pause() {
    }

    public void disable() {
        enabled = false;
        hide();
    }
}
