/*
 * Abstract clickable text span drawn without an underline. Because super.updateDrawState is not
 * called, the default link colour is also skipped. Subclasses supply onClick.
 */
package com.prinetra.university.util;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;

public abstract class NoUnderlineClickableSpan extends ClickableSpan{


    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }

    private ClickDebouncer styleHelper = new ClickDebouncer();

    @Override
    public abstract void onClick(View widget) ;
}
