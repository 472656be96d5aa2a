/*
 * Plain bean for an alert record. It holds an alert id, a begin and an end time kept as strings, a
 * do-not-show-again flag, a module type and module info id, and a shown count. No method checks or
 * converts values; accessors only read and write fields, and toString prints every field.
 */
package com.prinetra.university.common_work.greendao.dao;

public class AlertShowRecord {

    private String alertId;
    private String beginTime;
    private String endTime;
    /**
     * Read by both getNotTripAgain and isNotTripAgain, and written by setNotTripAgain,
     * setNotTripAgainFlag and the full constructor; all of them use this one field, so the paired
     * names cannot disagree.
     */
    private boolean notTripAgain;
    private String moduleType;
    private String moduleInfoId;
    /**
     * Starts at 0 with the no-argument constructor and nothing here increments it, so a caller
     * must read it, add one and set it back.
     */
    private int shownNum;

    /**
     * Leaves every String null, the flag false and shownNum 0 until setters fill them.
     */
    public AlertShowRecord() {
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getAlertId() {
        return alertId;
    }

    public boolean getNotTripAgain() {
        return notTripAgain;
    }

    public String getModuleInfoId() {
        return moduleInfoId;
    }

    public String getModuleType() {
        return moduleType;
    }

    public int getShownNum() {
        return shownNum;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setAlertId(String alertId) {
        this.alertId = alertId;
    }

    public void setNotTripAgain(boolean notTripAgain) {
        this.notTripAgain = notTripAgain;
    }

    public boolean isNotTripAgain() {
        return notTripAgain;
    }

    public void setModuleInfoId(String moduleInfoId) {
        this.moduleInfoId = moduleInfoId;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    /**
     * Writes the same field as setNotTripAgain, with the same effect.
     */
    public void setNotTripAgainFlag(boolean notTripAgain) {
        this.notTripAgain = notTripAgain;
    }

    public void setShownNum(int shownNum) {
        this.shownNum = shownNum;
    }

    @Override
    public String toString() {
        // alertId is printed under the key id.
        return "AlertShowRecord{" +
                "id='" + alertId + '\'' +
                ", beginTime='" + beginTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", isNotTripAgain=" + notTripAgain +
                ", moduleType='" + moduleType + '\'' +
                ", moduleInfoId='" + moduleInfoId + '\'' +
                ", shownNum=" + shownNum +
                '}';
    }

    /**
     * Assigns arguments in field order; beginTime and endTime are stored as given, with no format
     * check.
     */
    public AlertShowRecord(String alertId, String beginTime, String endTime, boolean notTripAgain,
                           String moduleType, String moduleInfoId, int shownNum) {
        this.alertId = alertId;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.notTripAgain = notTripAgain;
        this.moduleType = moduleType;
        this.moduleInfoId = moduleInfoId;
        this.shownNum = shownNum;
    }
}
