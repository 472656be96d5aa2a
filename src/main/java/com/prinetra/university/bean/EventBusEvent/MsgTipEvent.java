/*
 * Wraps one MsgCount in a final field, so an instance can never be pointed at a different count.
 */
package com.prinetra.university.bean.EventBusEvent;

import com.prinetra.university.common_work.bean.MsgCount;

public class MsgTipEvent {

    public MsgTipEvent(MsgCount msgCount) {
        this.msgCount = msgCount;
    }

    public MsgCount getMsgCount() {
        return msgCount;
    }

    private final MsgCount msgCount;
}
