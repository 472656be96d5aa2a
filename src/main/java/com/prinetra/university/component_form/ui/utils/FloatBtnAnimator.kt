/*
 * Animates one floating button between a resting position and a half-hidden, dimmed position,
 * using one show set and one hide set kept in a singleton and shared by every view passed in. Each
 * of show and hide first cancels the other's running set and then builds a new set that starts
 * from the view's current translationX and alpha. So if the direction reverses partway through an
 * animation, the button moves on from wherever it stopped.
 */
package com.prinetra.university.component_form.ui.utils

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

object FloatBtnAnimator {

    private var showSet = AnimatorSet()
    private var hideSet = AnimatorSet()
    private val showStopSet = AnimatorSet()
    private val hideStopSet = AnimatorSet()

    // Slides the button aside by 65% of its width and dims it.
    fun hide(flFloatBtn: View) {
        // Cancelling a running show first keeps the two sets from driving the same two properties
        // at once.
        if (showSet.isRunning) {
            showSet.cancel()
        }
        // A repeat call while the hide is still running is ignored, because the end values would
        // be the same.
        if (!hideSet.isRunning) {
            // A new set is built each time because the start values are read from the view now.
            // For example, a 200 px wide button stopped at alpha 0.8 moves to translationX 130 and
            // fades from 0.8 to 0.5.
            hideSet = AnimatorSet()
            hideSet.playTogether(
                ObjectAnimator.ofFloat(
                    flFloatBtn,
                    "translationX",
                    flFloatBtn.translationX,
                    flFloatBtn.width * 0.65f
                ),
                ObjectAnimator.ofFloat(
                    flFloatBtn,
                    "alpha",
                    flFloatBtn.alpha,
                    0.5f
                )
            )
            hideSet.start()
        }
        if (showStopSet.isRunning) {
            showStopSet.cancel()
        }
    }

    /**
     * Brings the button back to translationX 0 and alpha 1, following the same cancel-then-rebuild
     * steps as hide.
     */
    fun show(flFloatBtn: View) {
        if (hideSet.isRunning) {
            hideSet.cancel()
        }
        if (!showSet.isRunning) {
            // This set is rebuilt for the same reason as in hide: it must start from the view's
            // current values.
            showSet = AnimatorSet()
            showSet.playTogether(
                ObjectAnimator.ofFloat(
                    flFloatBtn,
                    "translationX",
                    flFloatBtn.translationX,
                    0f
                ),
                ObjectAnimator.ofFloat(
                    flFloatBtn,
                    "alpha",
                    flFloatBtn.alpha,
                    1f
                )
            )
            showSet.start()
        }
        if (hideStopSet.isRunning) {
            hideStopSet.cancel()
        }
    }

}
