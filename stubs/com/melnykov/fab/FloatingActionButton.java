/*
 * Stand-in for the floating action button of com.melnykov:floatingactionbutton
 * (com.melnykov.fab). The served 1.3.0 is built on the old support library (its list hooks take
 * android.support.v7.widget.RecyclerView) and animates through nineoldandroids, which this AndroidX
 * app does not carry, so that build cannot run here.
 *
 * An image button that show() brings back into view and hide() takes out of it.
 */
package com.melnykov.fab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.INVISIBLE);
    }
}
