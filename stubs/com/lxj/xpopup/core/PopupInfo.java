/* Stand-in for XPopup's com.lxj.xpopup.core.PopupInfo: the options a popup is shown with, set by XPopup.Builder. */
package com.lxj.xpopup.core;

import android.view.View;
import android.view.ViewGroup;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean hasShadowBg = true;
    public Boolean hasStatusBarShadow = false;
    public View atView;
    public PopupPosition popupPosition;
    public PopupAnimation popupAnimation;
    public XPopupCallback xPopupCallback;
    public ViewGroup decorView;
    public boolean isDarkTheme;
    public boolean enableDrag = true;
    public boolean autoFocusEditText = true;
    public Boolean isMoveUpToKeyboard = true;
    public int offsetX;
    public int offsetY;
}
