/*
 * Stand-in for XPopup's com.lxj.xpopup.impl.PartShadowPopupView: content the width of the window
 * right below the anchor (above it for PopupPosition.Top), with the shadow only on that side.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Rect;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.enums.PopupPosition;

public abstract class PartShadowPopupView extends AttachPopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }

    private boolean isAbove() {
        return popupInfo.popupPosition == PopupPosition.Top;
    }

    @Override
    protected int[] placeContent(Rect anchor, int width, int height) {
        return new int[]{0, isAbove() ? anchor.top - height : anchor.bottom};
    }

    @Override
    protected void getShadowBounds(Rect bounds) {
        Rect anchor = new Rect();
        if (!getAnchorBounds(anchor)) {
            super.getShadowBounds(bounds);
        } else if (isAbove()) {
            bounds.set(0, 0, getWidth(), anchor.top);
        } else {
            bounds.set(0, anchor.bottom, getWidth(), getHeight());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getPopupContentView() != null) {
            // the content takes at most the room on its side of the anchor
            Rect anchor = new Rect();
            int room = getMeasuredHeight();
            if (getAnchorBounds(anchor)) {
                room = isAbove() ? anchor.top : room - anchor.bottom;
            }
            getPopupContentView().measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(room, 0), MeasureSpec.AT_MOST));
        }
    }
}
