/*
 * Holds the unread count as a String, not a number. The constructor routes through setUnreadCount,
 * so both paths store the value the same way.
 */
package com.prinetra.university.bean.EventBusEvent;

public class UnreadMsgEvent {


    private String unreadCount;

    public UnreadMsgEvent(String unreadCount) {
        setUnreadCount(unreadCount);
    }

    public String getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(String unreadCount) {
        this.unreadCount = unreadCount;
    }
}
