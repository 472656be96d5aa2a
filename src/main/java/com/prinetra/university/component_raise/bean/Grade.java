package com.prinetra.university.component_raise.bean;

import java.io.Serializable;

/**
 * A school grade of the score-raise filters (高一, 高二 …), handed between screens in a bundle.
 */
public class Grade implements Serializable {
    private String gradeId;
    private String gradeName;

    public String getGradeId() {
        return gradeId;
    }

    public String getGradeName() {
        return gradeName;
    }
}
