/*
 * A major-catalogue entry that reuses the code and name of MajorCategory and adds first- and
 * second-level names and codes, a level and an update time.
 */
package com.prinetra.university.common_work.bean;

import com.google.gson.annotations.SerializedName;
import com.prinetra.university.common_work.util.CommonUtils2;

import java.io.Serializable;

public class MajorName extends MajorCategory implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Read from m_name or second_lei_name; t_name below likewise accepts first_lei_name.
     */
    @SerializedName(value = "m_name", alternate = "second_lei_name")
    private String m_name;
    private String es_source;
    private String level;
    private String m_code;
    @SerializedName(value = "t_name", alternate = "first_lei_name")
    private String t_name;
    private String t_code;
    private String update_time;


    public MajorName(String code, String name) {
        super(code, name);
    }

    public String getM_name() {
        return m_name;
    }

    public String getEs_source() {
        return es_source;
    }

    public String getLevel() {
        return level;
    }

    public String getLevelStr() {
        // Level 1 maps to 本科 and 2 to 专科; any other result of CommonUtils2.parseIntSafe yields an
        // empty string.
        if (CommonUtils2.parseIntSafe(level) == 1) return "本科";
        if (CommonUtils2.parseIntSafe(level) == 2) return "专科";
        return "";
    }

    public String getM_code() {
        return m_code;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getT_name() {
        return t_name;
    }

    public String getT_code() {
        return t_code;
    }

    public String getUpdate_time() {
        return update_time;
    }

}
