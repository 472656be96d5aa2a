/*
 * Wraps one MajorRecord.SOURCE value, fixed at construction and returned unchanged by getSource.
 */
package com.prinetra.university.common_work.bean.eventbus;

import com.prinetra.university.common_work.greendao.dao.MajorRecord;

public class MajorDetailEvent {
    private final MajorRecord.SOURCE source;

    public MajorDetailEvent(MajorRecord.SOURCE source) {
        this.source = source;
    }

    public MajorRecord.SOURCE getSource() {
        return source;
    }
}
