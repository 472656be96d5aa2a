/*
 * Holds one score row's score, personNum and total strings, filled by Gson and read through
 * getters.
 */
package com.prinetra.university.component_scoretable.bean;

import com.google.gson.annotations.SerializedName;

public class ScoreItemBean {
    /**
     * Gson also accepts the JSON key person_num for this field.
     */
    @SerializedName(alternate = "person_num", value = "personNum")
    private String personNum;

    private String score;
    private String total;

    public String getPersonNum() {
        return personNum;
    }

    public String getScore() {
        return score;
    }

    public String getTotal() {
        return total;
    }

}
