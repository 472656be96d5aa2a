/*
 * Shrinks and fades the pages next to the current banner page and slides them toward the center.
 * Both sides compute scale as one minus the distance from center, clamped at minScale. They shift
 * the page horizontally by an offset derived from the scaled size, and they map scale linearly to
 * alpha, so minScale gives minAlpha and full size gives 1.
 */
package com.prinetra.university.common_work.view;

import android.view.View;

import androidx.core.view.ViewCompat;

import cn.bingoogolapple.bgabanner.transformer.BGAPageTransformer;

public class ScaleAlphaTransformer extends BGAPageTransformer {

    /**
     * Defaults; the setters only accept values from 0.6 to 1.0.
     */
    private float minScale = 0.85f;
    private float minAlpha = 0.65f;


    /**
     * Pages at or left of center take the left path; handleInvisiblePage is not called from here.
     */
    @Override
    public void transformPage(View view, float position) {
        if (position <= 0f) {
            handleLeftPage(view,position);
        } else {
            handleRightPage(view,position);
        }
    }

    @Override
    public void handleInvisiblePage(View view, float position) {
    }

    @Override
    public void handleLeftPage(View page, float position) {
        // Position runs negative to the left; at -0.1 the scale is 0.9, and from -0.15 onward it
        // stays clamped at 0.85.
        float scale = Math.max(minScale, 1 + position);
        float height = page.getHeight();
        //由于缩放,导致四边的留边大小
        float hOffset = height * (1 - scale) / 2;
        //水平方向留边,都要留出来,所以除以2
        float wOffset = (page.getWidth() * (1 - scale) / 2) - (hOffset / 2);
        // With width 300, height 200 and scale 0.85: hOffset = 15, wOffset = 22.5 - 7.5 = 15. The
        // right side (handleRightPage) applies the negated value, so the two neighbours mirror each other.
        ViewCompat.setTranslationX(page, wOffset);

        /**
         * 设置缩放比例,使下一个视图尺寸变大,即将显示完整(当前ViewPager课件范围内的尺寸)
         */
        ViewCompat.setScaleX(page, scale);
        ViewCompat.setScaleY(page, scale);

        /**
         * 透明度由minAlpha->1
         * 实现:y=mx+b
         * (alpha,scale)  (minAlpha, minScale)  (1,1)
         * 由以上条件代入公式y=mx+n得出以下关系
         * alpha =   m*scale +n
         * minAlpha= m*minScale+n
         * 1f     =  m+n
         * 解得
         * 	m=(1-minAlpha)/(1-minScale)
         *  n=minAlpha-(1-minAlpha)/(1-minScale)*minScale
         *  y=ax+b
         */
        float alpha = minScale >= 1f ? 1f : minAlpha + (scale - minScale) / (1 - minScale) * (1 - minAlpha);
        // With the defaults and scale 0.9, alpha is 0.65 + 0.05 / 0.15 * 0.35, about 0.77; the
        // minScale check avoids dividing by zero when minScale is 1.
        ViewCompat.setAlpha(page, alpha);
    }

    @Override
    public void handleRightPage(View page, float position) {
        float scale = Math.max(minScale, 1 - position);
        float height = page.getHeight();
        //由于缩放,导致四边的留边大小
        float hOffset = height * (1 - scale) / 2;
        //水平方向留边,都要留出来,所以除以2
        float wOffset = (page.getWidth() * (1 - scale) / 2) - (hOffset / 2);
        // Negated so the right-hand page moves left, toward the center, mirroring the left side.
        ViewCompat.setTranslationX(page, -wOffset);

        /**
         * 设置缩放比例,使下一个视图尺寸变大,即将显示完整(当前ViewPager课件范围内的尺寸)
         */
        ViewCompat.setScaleX(page, scale);
        ViewCompat.setScaleY(page, scale);

        /**
         * 透明度由minAlpha->1
         * 实现:y=mx+b
         * (alpha,scale)  (minAlpha, minScale)  (1,1)
         * 由以上条件代入公式y=mx+n得出以下关系
         * alpha =   m*scale +n
         * minAlpha= m*minScale+n
         * 1f     =  m+n
         * 解得
         * 	m=(1-minAlpha)/(1-minScale)
         *  n=minAlpha-(1-minAlpha)/(1-minScale)*minScale
         *  y=ax+b
         */
        float alpha = minScale >= 1f ? 1f : minAlpha + (scale - minScale) / (1 - minScale) * (1 - minAlpha);
        ViewCompat.setAlpha(page, alpha);
    }

    /**
     * A value outside 0.6 to 1.0 is ignored and the previous one is kept, with no error.
     */
    public void setMinAlpha(float minAlpha) {
        if (minAlpha >= 0.6f && minAlpha <= 1.0f) {
            this.minAlpha = minAlpha;
        }

    }

    public void setMinScale(float minScale) {

        if (minScale >= 0.6f && minScale <= 1.0f) {
            this.minScale = minScale;
        }
    }

    public ScaleAlphaTransformer() {
    }

    /**
     * Each argument goes through its setter, so an out-of-range value leaves that default in
     * place.
     */
    public ScaleAlphaTransformer(float minAlpha, float minScale) {
        setMinAlpha(minAlpha);
        setMinScale(minScale);
    }
}
