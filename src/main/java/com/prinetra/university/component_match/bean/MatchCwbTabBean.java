package com.prinetra.university.component_match.bean;

/**
 * A tab of the match list: 冲, 稳 or 保 (cwbId "1", "2", "3", sent as the lists' cwb), with the
 * count of matched rows the last answer gave for it. Posted on the event bus when it is chosen.
 */
public class MatchCwbTabBean {
    private final String cwbId;
    private final String tabName;
    private String count;

    public MatchCwbTabBean(String cwbId, String tabName, String count) {
        this.cwbId = cwbId;
        this.tabName = tabName;
        this.count = count;
    }

    public String getCwbId() {
        return cwbId;
    }

    public String getTabName() {
        return tabName;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    @Override
    public String toString() {
        return "MatchCwbTabBean{cwbId=" + cwbId + ", tabName=" + tabName + ", count=" + count + "}";
    }
}
