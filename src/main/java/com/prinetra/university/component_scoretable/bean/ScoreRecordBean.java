/*
 * Holds one score record parsed by Gson, with every field stored as a string and read through a
 * plain getter. Several fields accept two JSON key spellings.
 */
package com.prinetra.university.component_scoretable.bean;

import com.google.gson.annotations.SerializedName;

public class ScoreRecordBean {
    /**
     * The alternate key lets Gson fill btotal from begin_rank as well. Likewise curr_year takes
     * current_year, personNum takes person_num, and total takes end_rank.
     */
    @SerializedName(alternate = "begin_rank", value = "btotal")
    private String btotal;
    @SerializedName(alternate = "current_year",value = "curr_year")
    private String curr_year;
    private String max_score;
    @SerializedName(alternate = "person_num", value = "personNum")
    private String personNum;
    private String publish_status;
    /**
     * Filled from either total or end_rank, so either response shape yields the same getter value.
     */
    @SerializedName(alternate = "end_rank", value = "total")
    private String total;

    public String getPersonNum() {
        return personNum;
    }

    public String getBtotal() {
        return btotal;
    }

    public String getCurr_year() {
        return curr_year;
    }

    public String getTotal() {
        return total;
    }

    public String getMax_score() {
        return max_score;
    }

    public String getPublish_status() {
        return publish_status;
    }

}
