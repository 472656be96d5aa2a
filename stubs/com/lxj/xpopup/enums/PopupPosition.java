/* Stand-in for XPopup's com.lxj.xpopup.enums.PopupPosition: where an attached or drawer popup shows (left when unset). */
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Right, Top, Bottom
}
