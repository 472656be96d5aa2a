/*
 * Wraps one list of ProbMajorScoreBean rows, which is null when the key is absent.
 */
package com.prinetra.university.component_prob.bean;

import java.util.List;

public class ProbMajorBean {
    private List<ProbMajorScoreBean> list;

    public List<ProbMajorScoreBean> getList() {
        return list;
    }
}
