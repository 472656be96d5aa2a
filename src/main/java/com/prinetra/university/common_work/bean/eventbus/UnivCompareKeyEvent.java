/*
 * Wraps one UnivRecord.SOURCE value, fixed at construction and returned unchanged by getSource.
 */
package com.prinetra.university.common_work.bean.eventbus;

import com.prinetra.university.common_work.greendao.dao.UnivRecord;

public class UnivCompareKeyEvent {
    private final UnivRecord.SOURCE source;

    public UnivCompareKeyEvent(UnivRecord.SOURCE source) {
        this.source = source;
    }

    public UnivRecord.SOURCE getSource() {
        return source;
    }
}
