/* Stand-in for XPopup's com.lxj.xpopup.util.KeyboardUtils: the keyboard helpers this app calls. */
package com.lxj.xpopup.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lxj.xpopup.core.BasePopupView;

public class KeyboardUtils {
    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Callers use this to keep a popup from moving with the keyboard. This stand-in never moves a
     * popup with the keyboard, so there is no listener to remove.
     */
    public static void removeLayoutChangeListener(View decorView, BasePopupView popupView) {
    }
}
