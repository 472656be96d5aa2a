package com.prinetra.university.component_match.bean;

import java.util.List;

/**
 * A page of the major-group match (MATCH_MAJOR_GROUP): its rows and how many rows each tab
 * (冲, 稳, 保, and 危) holds in all.
 */
public class MatchMajorGroupInfo {
    private int chong_count;
    private int wen_count;
    private int bao_count;
    private int wei_count;
    private List<MatchMajorGroupKqBean> info;

    public int getChong_count() {
        return chong_count;
    }

    public int getWen_count() {
        return wen_count;
    }

    public int getBao_count() {
        return bao_count;
    }

    public int getWei_count() {
        return wei_count;
    }

    public List<MatchMajorGroupKqBean> getInfo() {
        return info;
    }
}
