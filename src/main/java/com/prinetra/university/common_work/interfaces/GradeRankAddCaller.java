/*
 * Getters for a grade, a rank, two majors with their score strings, a boolean flag and a subject
 * list. checkValid reports whether the values are acceptable.
 */
package com.prinetra.university.common_work.interfaces;

import com.prinetra.university.common_work.bean.IdAndName;

import java.util.List;

public interface GradeRankAddCaller {
    String getGrade();

    String getRank();

    IdAndName getMajor1();

    String getMajorScore1();

    IdAndName getMajor2();

    String getMajorScore2();

    boolean isWen();

    List<IdAndName> getSubjectList();

    boolean checkValid();
}
