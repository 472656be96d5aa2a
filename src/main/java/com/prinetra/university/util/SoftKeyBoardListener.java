package com.prinetra.university.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard of an activity opens or closes, and how high it is, from the
 * changes of the window's visible height.
 */
public class SoftKeyBoardListener {

    /** A visible height change smaller than this is no keyboard (e.g. the status bar). */
    private static final int MIN_KEYBOARD_HEIGHT = 200;

    /**
     * Told of the keyboard opening and closing. The callers override one of the name pairs; each
     * pair is called.
     */
    public abstract static class SoftKeyBoardCallback {
        public void onKeyboardShown(int height) {
        }

        public void onKeyboardHidden(int height) {
        }

        public void keyBoardShow(int height) {
        }

        public void keyBoardHide(int height) {
        }

        public void show(int height) {
        }

        public void hide(int height) {
        }
    }

    private int visibleHeight;

    private SoftKeyBoardListener(Activity activity, final SoftKeyBoardCallback callback) {
        final View root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect visibleFrame = new Rect();
                root.getWindowVisibleDisplayFrame(visibleFrame);
                int height = visibleFrame.height();
                if (visibleHeight == 0) {
                    visibleHeight = height;
                    return;
                }
                if (visibleHeight - height > MIN_KEYBOARD_HEIGHT) {
                    int keyboard = visibleHeight - height;
                    callback.onKeyboardShown(keyboard);
                    callback.keyBoardShow(keyboard);
                    callback.show(keyboard);
                    visibleHeight = height;
                } else if (height - visibleHeight > MIN_KEYBOARD_HEIGHT) {
                    int keyboard = height - visibleHeight;
                    callback.onKeyboardHidden(keyboard);
                    callback.keyBoardHide(keyboard);
                    callback.hide(keyboard);
                    visibleHeight = height;
                }
            }
        });
    }

    public static void register(Activity activity, SoftKeyBoardCallback callback) {
        new SoftKeyBoardListener(activity, callback);
    }
}
