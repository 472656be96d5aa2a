/*
 * Event holding one STATUS value, fixed at construction and read back through getStatus; each of
 * the four STATUS constants also holds a description string passed to its enum constructor.
 */
package com.prinetra.university.component_live.bean.eventbus;

public class LiveVideoStatusBean {
    public static enum STATUS {
        LIVECLOSE("视频关闭，不能互动"),
        ANSWERLINK("解答环节"),
        COMPLETE("视频播放结束"),
        START("视频播放开始");

        private final String desc;

        STATUS(String desc) {
            this.desc = desc;
        }
    }

    private final STATUS status;

    public LiveVideoStatusBean(STATUS status) {
        this.status = status;
    }

    public STATUS getStatus() {
        return status;
    }
}
