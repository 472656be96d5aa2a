/*
 * Mutable pair of an exercise degree and an exercise number, both kept as strings, with a toString
 * that prints both values.
 */
package com.prinetra.university.component_raise.bean;

public class ExerciseSet {
    /**
     * These fields are package-private, so other classes in this package can read and write them
     * without the accessors.
     */
    String exerciseDegree;
    String exerciseNumber;

    public String getExerciseDegree() {
        return exerciseDegree;
    }

    public String getExerciseNumber() {
        return exerciseNumber;
    }

    public void setExerciseDegree(String exerciseDegree) {
        this.exerciseDegree = exerciseDegree;
    }

    public void setExerciseNumber(String exerciseNumber) {
        this.exerciseNumber = exerciseNumber;
    }

    @Override
    public String toString() {
        // Prints the number before the degree, each inside single quotes, so a null value shows as
        // 'null'; e.g. number "3" with no degree gives ExerciseSet{exerciseNumber='3',
        // exerciseDegree='null'}.
        return "ExerciseSet{" +
                "exerciseNumber='" + exerciseNumber + '\'' +
                ", exerciseDegree='" + exerciseDegree + '\'' +
                '}';
    }
}
