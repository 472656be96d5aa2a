/*
 * Centered popup that shows one animated reaction image chosen by an integer type. The image grows
 * and fades in, then shrinks and fades out before the popup closes. onCreate() picks an asset by
 * type and wraps it in an APNGDrawable. It then chains two animation sets through listeners: the
 * end of the show set starts the hide set, and the end of the hide set hides the image and
 * dismisses.
 */
package com.prinetra.university.component_find.dialog;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.github.penfeizhou.animation.loader.AssetStreamLoader;

import com.github.penfeizhou.animation.apng.APNGDrawable;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.binding.DialogEmotionShowBinding;
import com.lxj.xpopup.core.CenterPopupView;

import org.jetbrains.annotations.NotNull;

/**
 * Plays one animated reaction image, fades it out and then calls dismiss() by itself; it has no click
 * handling.
 */
public class EmotionShowDialog extends CenterPopupView {
    private DialogEmotionShowBinding binding;
    /**
     * Values 1 to 5 each select an asset. The default 0, and any other value, fall back to the
     * same asset as 1.
     */
    private int emotionType = 0;

    public EmotionShowDialog(@NonNull @NotNull Context context) {
        super(context);
    }

    public EmotionShowDialog(@NonNull @NotNull Context context, int type) {
        super(context);
        this.emotionType = type;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_emotion_show;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());

        // This source covers any type outside 1 to 5. For type 1 the same file is loaded again
        // below.
        AssetStreamLoader defaultSource = new AssetStreamLoader(getContext(), "meme_dislike_motion.png");
        if (emotionType == 1) {
            defaultSource = new AssetStreamLoader(getContext(), "meme_dislike_motion.png");
        } else if (emotionType == 2) {
            defaultSource = new AssetStreamLoader(getContext(), "meme_amazed_motion.png");
        } else if (emotionType == 3) {
            defaultSource = new AssetStreamLoader(getContext(), "meme_like_motion.png");
        } else if (emotionType == 4) {
            defaultSource = new AssetStreamLoader(getContext(), "meme_awesome_motion.png");
        } else if (emotionType == 5) {
            defaultSource = new AssetStreamLoader(getContext(), "meme_extraordinary_motion.png");
        }
        // APNGDrawable plays the animated PNG frames from the asset stream.
        APNGDrawable defaultD = new APNGDrawable(defaultSource);
        binding.emotionImage.setImageDrawable(defaultD);

        AlphaAnimation alphaAnimationShow = new AlphaAnimation(0, 1f);
        alphaAnimationShow.setDuration(1000);
        // Scales from half to full size around the view's center, because both pivots are 0.5
        // relative to the view itself.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.5f, 1f, 0.5f, 1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1000);
        AlphaAnimation alphaAnimationHide = new AlphaAnimation(1f, 0);
        alphaAnimationHide.setDuration(1000);
        ScaleAnimation scaleAnimationHide = new ScaleAnimation(1f, 0.5f, 1f, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f);

        scaleAnimationHide.setDuration(1000);
        // Passing true makes the child animations share the set's interpolator. Each set lasts
        // 1000 ms, so showing and hiding take about two seconds before dismiss().
        final AnimationSet animationSetShow = new AnimationSet(true);
        animationSetShow.addAnimation(alphaAnimationShow);
        animationSetShow.addAnimation(scaleAnimation);
        final AnimationSet animationSetHide = new AnimationSet(true);
        animationSetHide.addAnimation(alphaAnimationHide);
        animationSetHide.addAnimation(scaleAnimationHide);
        // The listener is attached right after this call. The animation only begins on a later
        // frame, so its end is still reported.
        binding.emotionImage.startAnimation(animationSetShow);
        animationSetShow.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // Starts the reverse motion, from full to half size and from opaque to
                // transparent.
                binding.emotionImage.startAnimation(animationSetHide);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        animationSetHide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Without fillAfter, the view returns to full alpha and scale when the animation
                // ends. Hiding it first keeps it from flashing back before dismiss().
                binding.emotionImage.setVisibility(View.GONE);
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
}
