/*
 * Wraps one NewsRecord.SOURCE value, fixed at construction and returned unchanged by getSource.
 */
package com.prinetra.university.common_work.bean.eventbus;

import com.prinetra.university.common_work.greendao.dao.NewsRecord;

public class NewsDetailEvent {

    private final NewsRecord.SOURCE source;

    public NewsDetailEvent(NewsRecord.SOURCE source) {
        this.source = source;
    }

    public NewsRecord.SOURCE getSource() {
        return source;
    }
}
