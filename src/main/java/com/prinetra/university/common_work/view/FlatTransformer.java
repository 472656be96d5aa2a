package com.prinetra.university.common_work.view;

import android.view.View;

import androidx.core.view.ViewCompat;

import cn.bingoogolapple.bgabanner.transformer.BGAPageTransformer;

public class FlatTransformer extends BGAPageTransformer {

    private float startScale = 1.0f;
    private float endScale = 1.0f;

    /**
     * Non-positive positions go to handleLeftPage and positive ones to handleRightPage. Both apply the same fixed values, so
     * pages look identical at every position.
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
        page.getHeight();
        page.getWidth();
        ViewCompat.setTranslationX(page, 1.0f);
        ViewCompat.setAlpha(page, 1.0f);
    }

    @Override
    public void handleRightPage(View page, float position) {
        page.getHeight();
        page.getWidth();
        ViewCompat.setTranslationX(page, 1.0f);
        ViewCompat.setAlpha(page, 1.0f);
    }
}
