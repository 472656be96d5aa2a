/*
 * Stand-in for the maker's video library (com.prinetra.jsyvideo, built on GSYVideoPlayer, neither
 * served here): a plain player view with the controls the app reaches (title, back, full-screen and
 * share buttons, the cover image). No decoder is part of this build, so a video set up and played
 * never starts: the view shows "视频暂不可播放" over the cover instead.
 */
package com.prinetra.jsyvideo.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinetra.jsyvideo.model.SwitchVideoModel;

import java.util.ArrayList;
import java.util.List;

public class SmartPickVideo extends FrameLayout {
    private final FrameLayout cover;
    private final TextView title;
    private final TextView state;
    private final ImageView back;
    private final ImageView fullscreen;
    private final ImageView share;
    private final List<SwitchVideoModel> sources = new ArrayList<>();

    public SmartPickVideo(Context context) {
        this(context, null);
    }

    public SmartPickVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        cover = new FrameLayout(context);
        addView(cover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        state = new TextView(context);
        state.setTextColor(Color.WHITE);
        addView(state, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setVisibility(GONE);
        LayoutParams top = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        addView(title, top);
        back = button(context, Gravity.TOP | Gravity.START, android.R.drawable.ic_media_previous);
        back.setVisibility(GONE);
        share = button(context, Gravity.TOP | Gravity.END, android.R.drawable.ic_menu_share);
        fullscreen = button(context, Gravity.BOTTOM | Gravity.END, android.R.drawable.ic_menu_crop);
    }

    private ImageView button(Context context, int gravity, int icon) {
        ImageView view = new ImageView(context);
        view.setImageResource(icon);
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        addView(view, new LayoutParams(size, size, gravity));
        return view;
    }

    /** The sources to play, the first one used; cache is not kept here. */
    public boolean setUp(List<SwitchVideoModel> list, boolean cacheWithPlay, String videoTitle) {
        sources.clear();
        sources.addAll(list);
        title.setText(videoTitle);
        state.setText("");
        return !sources.isEmpty();
    }

    /** Starts the first source: with no decoder here, the video is reported unavailable. */
    public void play() {
        state.setText(sources.isEmpty() ? "" : "视频暂不可播放");
    }

    public void onVideoPause() {
    }

    public void onVideoResume() {
    }

    public void release() {
        sources.clear();
        state.setText("");
    }

    public void setThumbImageView(View thumb) {
        cover.removeAllViews();
        cover.addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnShareListener(View.OnClickListener listener) {
        share.setOnClickListener(listener);
    }

    public void setShrinkImageRes(int res) {
    }

    public void setEnlargeImageRes(int res) {
        fullscreen.setImageResource(res);
    }

    /** Swipe seeking: nothing plays here, so there is nothing to seek. */
    public void setIsTouchWiget(boolean touchWidget) {
    }

    public TextView getTitleTextView() {
        return title;
    }

    public ImageView getBackButton() {
        return back;
    }

    public ImageView getFullscreenButton() {
        return fullscreen;
    }
}
