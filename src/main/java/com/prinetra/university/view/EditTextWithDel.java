/*
 * An edit text that shows a clear icon in its right compound-drawable slot while it is focused and
 * holds text, and empties itself when that icon is tapped. Text and focus changes both go through
 * updateClearIcon, which rebuilds the drawables and keeps only the left one. onTouchEvent reads
 * the right slot to know whether the icon is showing.
 */
package com.prinetra.university.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.prinetra.university.common_work.R;

/**
 * 带删除。
 */
public class EditTextWithDel extends androidx.appcompat.widget.AppCompatEditText {
    private static final String TAG = "EditTextWithDel";
    private Drawable clearIcon;
    private Context context;

    public EditTextWithDel(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public EditTextWithDel(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public EditTextWithDel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        // Loaded once and reused each time the icon is shown.
        clearIcon = ContextCompat.getDrawable(context, R.drawable.delete_icon);
        refreshDrawables();
    }

    /**
     * Removes the icon on empty text, or adds it when focused with text; when unfocused with text,
     * the drawables stay as they are.
     */
    private void refreshDrawables() {
        Drawable[] drawables = getCompoundDrawables();
        if (length() < 1) {
            setCompoundDrawablesWithIntrinsicBounds(drawables[0], null, null, null);
        } else if (hasFocus()) {
            setCompoundDrawablesWithIntrinsicBounds(drawables[0], null, clearIcon, null);
        }
    }

    /**
     * Index 0 keeps whatever left drawable was set.
     */
    public void updateClearIcon(boolean focused) {
        Drawable[] drawables = getCompoundDrawables();
        if (focused && length() > 0) {
            setCompoundDrawablesWithIntrinsicBounds(drawables[0], null, clearIcon, null);
        } else {
            setCompoundDrawablesWithIntrinsicBounds(drawables[0], null, null, null);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateClearIcon(hasFocus());
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon(focused);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Slot 2 is non-null only while the icon shows.
        if (clearIcon != null && getCompoundDrawables()[2] != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                //获取点击时的位置
                int eventX = (int) event.getRawX();
                int eventY = (int) event.getRawY();
                Log.e(TAG, "eventX = " + eventX + "; eventY = " + eventY);
                Rect rect = new Rect();
                getGlobalVisibleRect(rect);
                // The hit area is the rightmost 64 pixels of the visible rectangle; a release
                // there empties the text, which hides the icon through onTextChanged.
                rect.left = rect.right - 64;
                if (rect.contains(eventX, eventY)) {
                    setText("");
                }
            }
        }
        // The event still reaches the superclass, so cursor and focus handling continue after
        // clearing.
        return super.onTouchEvent(event);
    }
}
