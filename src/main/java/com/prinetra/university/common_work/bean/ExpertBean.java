/*
 * Holds an expert list response with notices, an open flag, price_rise and special text.
 * getInfo(LEVEL) filters the list by tier, so screens can show one section per level.
 */
package com.prinetra.university.common_work.bean;

import com.google.gson.annotations.SerializedName;
import com.prinetra.baselibrary.utils.temp.DataUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExpertBean implements Serializable {

    /**
     * The fixed serialVersionUID ties serialized instances to this class shape; changing it stops
     * older serialized data from loading.
     */
    private static final long serialVersionUID = 5753539382946216098L;

    /**
     * Gson reads the experts from either an "info" or an "items" key.
     */
    @SerializedName(value = "info", alternate = "items")
    private List<Expert> info;
    private List<String> notice;
    private String open;
    private String price_rise;
    private String special;

    public List<Expert> getInfo() {
        return info;
    }

    public List<String> getNotice() {
        return notice;
    }

    public String getOpen() {
        return open;
    }

    public String getPrice_rise() {
        return price_rise;
    }

    public String getSpecial() {
        return special;
    }

    public void setInfo(List<Expert> info) {
        this.info = info;
    }

    public void setNotice(List<String> notice) {
        this.notice = notice;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public void setSpecial(String special) {
        this.special = special;
    }

    /**
     * Parses each expert's level string with DataUtils.str2Int and keeps those equal to the
     * level's code. For BETTER (code 2), an expert with "2" is kept and one with "3" is dropped.
     * The method needs info to be set and level to be non-null, because both are dereferenced. It
     * returns a new list and leaves info unchanged.
     */
    public List<Expert> getInfo(Expert.LEVEL level) {
        List<Expert> experts = new ArrayList<>();
        for (Expert expert : info) {
            int expertType = DataUtils.str2Int(expert.getLevel());
            if (expertType == level.getType()) {
                experts.add(expert);
            }
        }
        return experts;
    }
}
