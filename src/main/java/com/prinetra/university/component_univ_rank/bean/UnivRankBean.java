package com.prinetra.university.component_univ_rank.bean;

import java.io.Serializable;

/**
 * A university's place in a custom ranking (UNIV_RANK_CUSTOM_LIST): the university and its score.
 */
public class UnivRankBean implements Serializable {
    private String cid;//院校id
    private String name;//院校名
    private String img;//院校图标
    private String score;//得分

    public String getCid() {
        return cid;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getScore() {
        return score;
    }
}
