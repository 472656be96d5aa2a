package com.prinetra.university.common_work.view;

import android.view.View;

import androidx.core.view.ViewCompat;

import cn.bingoogolapple.bgabanner.transformer.BGAPageTransformer;

public class FlatTransformer extends BGAPageTransformer {

    private float startScale = 1.0f;
    private float endScale = 1.0f;

    /**
     * Non-positive positions go to d and positive ones to e. Both apply the same fixed values, so
     * pages look identical at every position.
     */
    @Override
    public void a(View view, float position) {
        if (position <= 0f) {
            d(view,position);
        } else {
            e(view,position);
        }
    }

    @Override
    public void c(View view, float position) {
    }

    @Override
    public void d(View page, float position) {
        page.getHeight();
        page.getWidth();
        ViewCompat.setTranslationX(page, 1.0f);
        ViewCompat.setAlpha(page, 1.0f);
    }

    @Override
    public void e(View page, float position) {
        page.getHeight();
        page.getWidth();
        ViewCompat.setTranslationX(page, 1.0f);
        ViewCompat.setAlpha(page, 1.0f);
    }
}
