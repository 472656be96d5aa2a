/* Stand-in for XPopup's com.lxj.xpopup.enums.PopupAnimation: this stand-in shows every popup without animation. */
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    NoAnimation
}
