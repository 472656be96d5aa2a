/*
 * Plain mutable pair of a degree id and its name, both strings stored as given with no checks;
 * each stays null until its setter runs.
 */
package com.prinetra.university.component_raise.bean;

public class Degree {
    private String degreeId;
    private String degreeName;

    public String getDegreeId() {
        return this.degreeId;
    }

    public String getDegreeName() {
        return this.degreeName;
    }

    public void setDegreeId(String degreeId) {
        this.degreeId = degreeId;
    }

    public void setDegreeName(String degreeName) {
        this.degreeName = degreeName;
    }
}
