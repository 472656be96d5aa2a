/* Stand-in for XPopup's com.lxj.xpopup.interfaces.SimpleCallback: an XPopupCallback whose methods do nothing until overridden. */
package com.lxj.xpopup.interfaces;

public class SimpleCallback implements XPopupCallback {
    @Override
    public void onShow() {
    }

    @Override
    public void onDismiss() {
    }
}
