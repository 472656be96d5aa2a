/*
 * Stand-in for XPopup's com.lxj.xpopup.core.AttachPopupView: content placed at the view given to
 * XPopup.Builder.atView, below it (above for PopupPosition.Top, or when there is no room below),
 * shifted by defaultOffsetX/defaultOffsetY and kept overflow pixels inside the window.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

public abstract class AttachPopupView extends BasePopupView {
    protected int defaultOffsetY;
    protected int defaultOffsetX;
    protected int overflow;
    /** Holds the content; the popup background goes on it. */
    protected FrameLayout attachPopupContainer;

    public AttachPopupView(Context context) {
        super(context);
        attachPopupContainer = new FrameLayout(context);
    }

    @Override
    protected View wrapPopupImplView(View implView) {
        attachPopupContainer.addView(implView);
        return attachPopupContainer;
    }

    @Override
    protected void applyContentLayout(FrameLayout.LayoutParams params) {
        params.gravity = Gravity.TOP | Gravity.START;
    }

    @Override
    protected void initPopupContent() {
        defaultOffsetY = popupInfo.offsetY;
        defaultOffsetX = popupInfo.offsetX;
    }

    /** The anchor's bounds in this view's coordinates; false without an anchor. */
    protected boolean getAnchorBounds(Rect bounds) {
        View atView = popupInfo.atView;
        if (atView == null) {
            return false;
        }
        int[] anchor = new int[2];
        int[] self = new int[2];
        atView.getLocationOnScreen(anchor);
        getLocationOnScreen(self);
        int left = anchor[0] - self[0];
        int top = anchor[1] - self[1];
        bounds.set(left, top, left + atView.getWidth(), top + atView.getHeight());
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View content = getPopupContentView();
        Rect anchor = new Rect();
        if (content != null && getAnchorBounds(anchor)) {
            int width = content.getMeasuredWidth();
            int height = content.getMeasuredHeight();
            int[] position = placeContent(anchor, width, height);
            int x = Math.max(overflow, Math.min(position[0], getWidth() - width - overflow));
            int y = Math.max(overflow, Math.min(position[1], getHeight() - height - overflow));
            content.layout(x, y, x + width, y + height);
        }
    }

    /** Left and top of the content next to the anchor. */
    protected int[] placeContent(Rect anchor, int width, int height) {
        boolean above = popupInfo.popupPosition == PopupPosition.Top
                || (popupInfo.popupPosition != PopupPosition.Bottom && anchor.bottom + height > getHeight());
        int y = above ? anchor.top - height - defaultOffsetY : anchor.bottom + defaultOffsetY;
        return new int[]{anchor.left + defaultOffsetX, y};
    }
}
