/*
 * Read-only record for one area: its code, id, name, short name, city code, parent id and level,
 * plus who created it, who last operated on it, and when. It has only getters, so each field keeps
 * its default (null, or 0 for the level) until code outside this class fills it.
 */
package com.prinetra.university.component_children.bean;

import androidx.annotation.IntRange;

public class ChildAreaBean {
    private String areaCode;
    private String areaId;
    /**
     * Annotated to hold 1 to 3. The annotation is only a lint hint and nothing here enforces it,
     * so an unfilled value reads as 0.
     */
    @IntRange(from = 1, to = 3)
    private int areaLevel;
    private String areaName;
    private String cityCode;
    private String createTime;
    private String creatorId;
    private String creatorName;
    private String operateTime;
    private String operatorId;
    private String operatorName;
    /**
     * Id of the enclosing area, which, with areaLevel, lets areas be linked into a hierarchy.
     */
    private String parentAreaId;
    private String shortName;

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaId() {
        return areaId;
    }

    public int getAreaLevel() {
        return areaLevel;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public String getOperateTime() {
        return operateTime;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getParentAreaId() {
        return parentAreaId;
    }

    public String getShortName() {
        return shortName;
    }
}
