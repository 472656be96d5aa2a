/* Stand-in for XPopup's com.lxj.xpopup.interfaces.XPopupCallback: hears a popup show and dismiss. */
package com.lxj.xpopup.interfaces;

public interface XPopupCallback {
    void onShow();

    void onDismiss();
}
