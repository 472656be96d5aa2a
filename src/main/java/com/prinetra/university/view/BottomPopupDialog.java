/*
 * The Builder holds the settings, and build() turns them into one PopupWindow with a transparent
 * background. Each show method first lowers the host activity window's alpha by dimAmount and then
 * shows the popup. The PopupWindow's dismiss listener, set once in the constructor, restores alpha
 * 1 however the popup closes and then calls the listener from setOnDismissListener. The pairs of
 * same-meaning methods (show/showAtLocation, setView/setContentView, size/setSize, create/build
 * and others) delegate to one another.
 */
package com.prinetra.university.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A pop-up (PopupWindow) over a screen, built with a Builder: its content view, size, whether a
 * touch outside closes it, and how much it darkens the screen behind it while it shows.
 */
public class BottomPopupDialog {

    private final PopupWindow popupWindow;
    private final Context context;
    private final float dimAmount;
    /**
     * Read when the popup closes, so a listener set after build() or after showing still gets
     * called.
     */
    private PopupWindow.OnDismissListener dismissListener;

    private BottomPopupDialog(Builder builder) {
        context = builder.context;
        dimAmount = builder.dimAmount;
        popupWindow = new PopupWindow(builder.contentView, builder.width, builder.height, builder.focusable);
        popupWindow.setOutsideTouchable(builder.outsideTouchable);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Replacing this listener through getPopupWindow() would leave the screen darkened after
        // closing; use setOnDismissListener of this class instead.
        popupWindow.setOnDismissListener(() -> {
            setScreenAlpha(1f);
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        });
    }

    private void setScreenAlpha(float alpha) {
        // Darkening needs a positive dimAmount and an Activity context, since it changes that
        // activity window's alpha. For example, dimAmount 0.4 gives alpha 0.6 while shown, and 1
        // again on dismiss.
        if (dimAmount > 0 && context instanceof Activity) {
            WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
            params.alpha = alpha;
            ((Activity) context).getWindow().setAttributes(params);
        }
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /** Shows it below the anchor. */
    public void show(View anchor) {
        showAsDropDown(anchor);
    }

    public void show(View parent, int gravity, int x, int y) {
        showAtLocation(parent, gravity, x, y);
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The alpha is set before the popup shows, so the window behind is already dimmed when it
        // appears.
        setScreenAlpha(1f - dimAmount);
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    public void showAsDropDown(View anchor) {
        setScreenAlpha(1f - dimAmount);
        popupWindow.showAsDropDown(anchor);
    }

    public void showAsDropDown(View anchor, int x, int y) {
        setScreenAlpha(1f - dimAmount);
        popupWindow.showAsDropDown(anchor, x, y);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void setFocusable(boolean focusable) {
        popupWindow.setFocusable(focusable);
    }

    public void setBackgroundDrawable(Drawable drawable) {
        popupWindow.setBackgroundDrawable(drawable);
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        dismissListener = listener;
    }

    public static class Builder {
        private final Context context;
        private View contentView;
        /**
         * Defaults: content-sized, closed by a touch outside, focusable, and dimAmount 0, so the
         * screen is not darkened.
         */
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean outsideTouchable = true;
        private boolean focusable = true;
        private float dimAmount;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView(View view) {
            contentView = view;
            return this;
        }

        /**
         * Alias of setContentView.
         */
        public Builder setView(View view) {
            return setContentView(view);
        }

        /** Width and height in pixels, or MATCH_PARENT (-1) / WRAP_CONTENT (-2). */
        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder size(int width, int height) {
            return setSize(width, height);
        }

        public Builder setDismissOnTouchOutside(boolean dismiss) {
            outsideTouchable = dismiss;
            return this;
        }

        public Builder setOutsideTouchable(boolean dismiss) {
            return setDismissOnTouchOutside(dismiss);
        }

        public Builder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        /** How much the screen behind darkens, 0 (not) to 1 (black). */
        public Builder setDimAmount(float amount) {
            dimAmount = amount;
            return this;
        }

        /**
         * Alias of setDimAmount; for example, 0.5 leaves the window at alpha 0.5.
         */
        public Builder setBgDarkAlpha(float amount) {
            return setDimAmount(amount);
        }

        public BottomPopupDialog build() {
            return new BottomPopupDialog(this);
        }

        /**
         * Same as build(); each call makes a new PopupWindow.
         */
        public BottomPopupDialog create() {
            return build();
        }
    }
}
