/*
 * Serializable major record with big and middle category codes and names, the major's own code and
 * name, an id and an intention flag; the Gson annotations let several JSON key spellings fill one
 * field.
 */
package com.prinetra.university.component_career.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CareerMajorBean implements Serializable {

    private String big_major_code;
    /**
     * The alternate key lets one class read responses that use either spelling; when both keys
     * appear in one object, Gson keeps the value it reads last.
     */
    @SerializedName(value = "big_major", alternate = {"major_dalei_name"})
    private String big_major;
    private String middle_major_code;
    @SerializedName(value = "middle_major", alternate = {"major_lei_name"})
    private String middle_major;
    @SerializedName(value = "major_code", alternate = {"code"})
    private String major_code;
    @SerializedName(value = "major_name", alternate = {"name"})
    private String major_name;
    @SerializedName(value = "id", alternate = {"myintention_id"})
    private String id;
    /**
     * The only field with a setter, so the intention flag can be changed locally after parsing
     * without rebuilding the record.
     */
    private String is_myintention;

    public String getBig_major_code() {
        return big_major_code;
    }

    public String getBig_major() {
        return big_major;
    }

    public String getMiddle_major_code() {
        return middle_major_code;
    }

    public String getMiddle_major() {
        return middle_major;
    }

    public String getMajor_code() {
        return major_code;
    }

    public String getMajor_name() {
        return major_name;
    }

    public String getId() {
        return id;
    }

    public String getIs_myintention() {
        return is_myintention;
    }

    public void setIs_myintention(String is_myintention) {
        this.is_myintention = is_myintention;
    }
}
