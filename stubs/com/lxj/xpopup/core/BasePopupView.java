/*
 * Stand-in for XPopup's com.lxj.xpopup.core.BasePopupView (com.lxj:xpopup, not served here): a
 * popup that is a real view shown in a full-window Android Dialog. On the first show (a drawer:
 * when built) it inflates getImplLayoutId() into itself and calls initPopupContent() and onCreate() once; show() and
 * dismiss() report onShow()/onDismiss() and the popup callback. A touch outside the content or Back
 * dismisses it unless the options say no; the shadow is a translucent dark background.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    private static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo = new PopupInfo();
    private View popupImplView;
    private View popupContentView;
    private boolean created;
    private Dialog dialog;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable dismissTask = this::dismiss;

    public BasePopupView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    protected abstract int getImplLayoutId();

    /** Where the content sits in the window; subclasses place it centred, at the bottom, at a side ... */
    protected void applyContentLayout(FrameLayout.LayoutParams params) {
        params.gravity = Gravity.CENTER;
    }

    /** The content view; inflated from getImplLayoutId() unless a subclass builds it in code. */
    protected View createPopupImplView() {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
    }

    /** The view that is placed in the window: the content itself, or a container holding it. */
    protected View wrapPopupImplView(View implView) {
        return implView;
    }

    /** Inflates the content into this view once; a popup filled before show() calls it when built. */
    protected void addImplView() {
        if (popupImplView == null) {
            popupImplView = createPopupImplView();
            popupContentView = wrapPopupImplView(popupImplView);
            addView(popupContentView);
        }
    }

    protected void initPopupContent() {
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** 0: no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    protected Drawable getPopupBackground() {
        return null;
    }

    public View getPopupImplView() {
        return popupImplView;
    }

    /** The view placed in the window (see wrapPopupImplView). */
    protected View getPopupContentView() {
        return popupContentView;
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public BasePopupView show() {
        if (isShow()) {
            return this;
        }
        if (!created) {
            created = true;
            addImplView();
            ViewGroup.LayoutParams given = popupImplView.getLayoutParams();
            FrameLayout.LayoutParams params = given instanceof FrameLayout.LayoutParams
                    ? new FrameLayout.LayoutParams((FrameLayout.LayoutParams) given)
                    : new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            applyContentLayout(params);
            popupContentView.setLayoutParams(params);
            Drawable background = getPopupBackground();
            if (background != null) {
                popupContentView.setBackground(background);
            }
            initPopupContent();
            onCreate();
        }
        if (dialog == null) {
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(this, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnDismissListener(d -> {
                handler.removeCallbacks(dismissTask);
                onDismiss();
                if (popupInfo.xPopupCallback != null) {
                    popupInfo.xPopupCallback.onDismiss();
                }
            });
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            }
        }
        if (getContext() instanceof Activity) {
            popupInfo.decorView = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
        }
        dialog.setCancelable(!Boolean.FALSE.equals(popupInfo.isDismissOnBackPressed));
        dialog.show();
        onShow();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onShow();
        }
        return this;
    }

    public void dismiss() {
        handler.removeCallbacks(dismissTask);
        if (isShow()) {
            dialog.dismiss();
        }
    }

    public void delayDismiss(long delay) {
        handler.removeCallbacks(dismissTask);
        handler.postDelayed(dismissTask, delay);
    }

    /** The part of the window that the shadow covers. */
    protected void getShadowBounds(Rect bounds) {
        bounds.set(0, 0, getWidth(), getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!Boolean.FALSE.equals(popupInfo.hasShadowBg)) {
            Rect bounds = new Rect();
            getShadowBounds(bounds);
            canvas.save();
            canvas.clipRect(bounds);
            canvas.drawColor(SHADOW_COLOR);
            canvas.restore();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int maxWidth = getMaxWidth();
        if (popupContentView != null && maxWidth > 0 && popupContentView.getMeasuredWidth() > maxWidth) {
            popupContentView.measure(MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.AT_MOST));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupContentView != null) {
            Rect content = new Rect();
            popupContentView.getHitRect(content);
            if (!content.contains((int) event.getX(), (int) event.getY())
                    && !Boolean.FALSE.equals(popupInfo.isDismissOnTouchOutside)) {
                dismiss();
            }
        }
        return true;
    }
}
