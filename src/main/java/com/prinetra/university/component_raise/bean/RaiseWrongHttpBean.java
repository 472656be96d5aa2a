/*
 * Holds a user id, subject id and exercise id fixed at construction; the class declares no getters
 * or other methods that read them.
 */
package com.prinetra.university.component_raise.bean;

public class RaiseWrongHttpBean {
    private final String userId;
    private final String subjectId;
    private final String exerciseId;

    public RaiseWrongHttpBean(String userId, String subjectId, String exerciseId) {
        this.userId = userId;
        this.subjectId = subjectId;
        this.exerciseId = exerciseId;
    }
}
