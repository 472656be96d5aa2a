/*
 * Abstract binding for the video play fragment layout. It exposes 26 views as public final fields,
 * ranging from plain progress bars, text views and layouts to the video SDK's video views, media
 * controller, marquee and overlay views. It declares no bindable variables, so callers drive every
 * view directly through these fields after bind or inflate. Each static factory resolves through
 * the data binding framework with the video play layout id and casts the result, and the shorter
 * overloads pass the default binding component.
 */
package com.prinetra.university.component_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.easefun.polyvsdk.marquee.PolyvMarqueeView;
import com.easefun.polyvsdk.player.PolyvPlayerAnswerView;
import com.easefun.polyvsdk.player.PolyvPlayerAudioCoverView;
import com.easefun.polyvsdk.player.PolyvPlayerAuditionView;
import com.easefun.polyvsdk.player.PolyvPlayerAuxiliaryView;
import com.easefun.polyvsdk.player.PolyvPlayerLightView;
import com.easefun.polyvsdk.player.PolyvPlayerMediaController;
import com.easefun.polyvsdk.player.PolyvPlayerPreviewView;
import com.easefun.polyvsdk.player.PolyvPlayerProgressView;
import com.easefun.polyvsdk.player.PolyvPlayerVolumeView;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.video.auxiliary.PolyvAuxiliaryVideoView;
import com.prinetra.university.component_live.R;

/**
 * Because the class is abstract, a concrete subclass must supply the ViewDataBinding methods such
 * as executeBindings.
 */
public abstract class LiveVideoPlayBinding extends ViewDataBinding {

    /**
     * Two ProgressBar fields exist, this one and bufferProgressBar. They are distinct views, so
     * code must pick the right one by name.
     */
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final FrameLayout playerContainer;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final LinearLayout controlLayout;
    @NonNull
    public final ProgressBar bufferProgressBar;
    @NonNull
    public final ImageView logoImage;
    /**
     * The fields from here to videoView use the video SDK's types, so this class can only be
     * loaded when that SDK is on the classpath.
     */
    @NonNull
    public final PolyvAuxiliaryVideoView auxiliaryVideoView;
    @NonNull
    public final PolyvPlayerAudioCoverView audioCoverView;
    @NonNull
    public final PolyvMarqueeView marqueeView;
    @NonNull
    public final PolyvPlayerAuditionView auditionView;
    @NonNull
    public final PolyvPlayerAuxiliaryView auxiliaryView;
    @NonNull
    public final PolyvPlayerPreviewView previewView;
    @NonNull
    public final PolyvPlayerLightView lightView;
    @NonNull
    public final PolyvPlayerMediaController mediaController;
    @NonNull
    public final PolyvPlayerProgressView progressView;
    @NonNull
    public final PolyvPlayerAnswerView answerView;
    @NonNull
    public final PolyvPlayerVolumeView volumeView;
    /**
     * videoView and auxiliaryVideoView are separate fields of different types. Code that targets
     * the main player must use this one.
     */
    @NonNull
    public final PolyvVideoView videoView;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView currentTimeText;
    @NonNull
    public final TextView speedText;
    @NonNull
    public final TextView definitionText;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final RelativeLayout topLayout;
    /**
     * Parameters are positional and must line up exactly with the subclass's call. Many of them
     * share a type, such as two ProgressBars, two ImageViews and several TextViews, so a swap
     * would still compile but bind the wrong view.
     */
    protected LiveVideoPlayBinding(Object l, View root, int localFieldCount, ProgressBar progressBar, TextView titleText, FrameLayout playerContainer, ImageView coverImage, LinearLayout controlLayout, ProgressBar bufferProgressBar, ImageView logoImage, PolyvAuxiliaryVideoView auxiliaryVideoView, PolyvPlayerAudioCoverView audioCoverView, PolyvMarqueeView marqueeView, PolyvPlayerAuditionView auditionView, PolyvPlayerAuxiliaryView auxiliaryView, PolyvPlayerPreviewView previewView, PolyvPlayerLightView lightView, PolyvPlayerMediaController mediaController, PolyvPlayerProgressView progressView, PolyvPlayerAnswerView answerView, PolyvPlayerVolumeView volumeView, PolyvVideoView videoView, TextView durationText, TextView currentTimeText, TextView speedText, TextView definitionText, LinearLayout bottomLayout, TextView tipText, RelativeLayout topLayout) {
        // localFieldCount is passed to the base class unchanged.
        super(l, root, localFieldCount);
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.playerContainer = playerContainer;
        this.coverImage = coverImage;
        this.controlLayout = controlLayout;
        this.bufferProgressBar = bufferProgressBar;
        this.logoImage = logoImage;
        this.auxiliaryVideoView = auxiliaryVideoView;
        this.audioCoverView = audioCoverView;
        this.marqueeView = marqueeView;
        this.auditionView = auditionView;
        this.auxiliaryView = auxiliaryView;
        this.previewView = previewView;
        this.lightView = lightView;
        this.mediaController = mediaController;
        this.progressView = progressView;
        this.answerView = answerView;
        this.volumeView = volumeView;
        this.videoView = videoView;
        this.durationText = durationText;
        this.currentTimeText = currentTimeText;
        this.speedText = speedText;
        this.definitionText = definitionText;
        this.bottomLayout = bottomLayout;
        this.tipText = tipText;
        this.topLayout = topLayout;
    }

    /**
     * Same as calling the two-argument bind with the default binding component.
     */
    public static LiveVideoPlayBinding bind(@NonNull View v) {
        return bind(v, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveVideoPlayBinding bind(@NonNull View v, @Nullable Object query) {
        // Binds the given root view against the video play layout. The query argument is the
        // binding component, typed as Object.
        return (LiveVideoPlayBinding) ViewDataBinding.bind(query, v, R.layout.live_fragment_live_video_play);
    }

    @NonNull
    public static LiveVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the deprecated two-argument overload with the default component, inflating
        // without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater's meaning: when it is true, the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Performs the inflation for all the overloads that take a parent, and casts the
        // framework's result to this type.
        return (LiveVideoPlayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_fragment_live_video_play, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LiveVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to inflating with a null parent and attachToRoot false.
        return (LiveVideoPlayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_fragment_live_video_play, null, false, component);
    }
}
