/* Stand-in for XPopup's com.lxj.xpopup.core.HorizontalAttachPopupView: content beside the anchor, right of it unless there is no room. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;

public abstract class HorizontalAttachPopupView extends AttachPopupView {
    public HorizontalAttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected int[] placeContent(Rect anchor, int width, int height) {
        boolean left = anchor.right + defaultOffsetX + width > getWidth();
        int x = left ? anchor.left - width - defaultOffsetX : anchor.right + defaultOffsetX;
        return new int[]{x, anchor.centerY() - height / 2 + defaultOffsetY};
    }
}
