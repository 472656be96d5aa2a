/*
 * Event wrapping one LessonBean; the data given at construction can be read back, or replaced
 * later through setData.
 */
package com.prinetra.university.component_live.bean.eventbus;

import com.prinetra.university.common_work.bean.LessonBean;

public class LivePaySuccessEvent {
    private LessonBean data;

    public LivePaySuccessEvent(LessonBean data) {
        this.data = data;
    }

    public LessonBean getData() {
        return data;
    }

    public void setData(LessonBean data) {
        this.data = data;
    }
}
