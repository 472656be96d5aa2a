/*
 * Describes one menu entry: a module ID, int IDs for its icon and title, display flags, notice
 * text and a Work callback that acts on a Fragment. The class is Serializable, and Work extends
 * Serializable, so a lambda or class targeting Work can be serialized together with the item. Each
 * of the four constructors fills a different subset of fields, and any field a constructor does
 * not touch keeps its declared default.
 */
package com.prinetra.university.common_work.bean;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

/**
 * 功能菜单对应对象类
 */
@SuppressWarnings("all")
public class FreeServiceItem implements Serializable {

    /**
     * moduleID, iconID and titleID are set by every constructor. count alone starts at -1, which
     * stays distinct from any count of zero or more later stored by setCount.
     */
    private int moduleID, iconID, titleID,count =-1;//count的默认值为-1，不能改！！！

    private boolean showRedPoint = true;//默认显示小红点

    /**
     * point has no default and stays null until setPoint is called. noticeMsg starts with a fixed
     * default text that setNoticeMsg replaces.
     */
    private String point,noticeMsg = "有新消息";

    /**
     * These are two independent flags with their own setters; both start false.
     */
    private boolean isSigned,isSign;

    /**
     * Only the second constructor takes isSuggest and isNew as arguments, and only the third takes
     * showLine. Otherwise these stay false unless a setter changes them.
     */
    private boolean isSuggest, isNew,showLine;

    /**
     * No constructor checks this for null, and getWork returns it unchanged.
     */
    private Work work;

    /**
     * Only the fourth constructor and setFreeServiceEnum assign this field; otherwise it is null.
     */
    private FreeServiceEnum freeServiceEnum;


    /**
     * With this constructor the flags stay false, freeServiceEnum stays null and count stays -1.
     */
    public FreeServiceItem(int moduleID, int iconID, int titleID, Work work) {
        this.moduleID = moduleID;
        this.iconID = iconID;
        this.titleID = titleID;
        this.work = work;
    }

    public FreeServiceItem(int moduleID, int iconID, int titleID, boolean isSuggest, boolean isNew, Work work) {
        this.moduleID = moduleID;
        this.iconID = iconID;
        this.titleID = titleID;
        this.isSuggest = isSuggest;
        this.isNew = isNew;
        this.work = work;
    }

    public FreeServiceItem(int moduleID, int iconID, int titleID, boolean showLine, Work work) {
        this.moduleID = moduleID;
        this.iconID = iconID;
        this.titleID = titleID;
        this.showLine = showLine;
        this.work = work;
    }

    public FreeServiceItem(int moduleID, int iconID, int titleID, FreeServiceEnum freeServiceEnum, Work work) {
        this.moduleID = moduleID;
        this.iconID = iconID;
        this.titleID = titleID;
        this.showLine = showLine;
        this.work = work;
        this.freeServiceEnum = freeServiceEnum;
    }

    public int getModuleID() {
        return moduleID;
    }

    public void setModuleID(int moduleID) {
        this.moduleID = moduleID;
    }

    public int getIconID() {
        return iconID;
    }

    public int getTitleID() {
        return titleID;
    }

    public boolean isSuggest() {
        return isSuggest;
    }

    public void setSuggest(boolean suggest) {
        isSuggest = suggest;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    /**
     * Because Work extends Serializable, lambdas that target it are serializable. Anything such a
     * lambda captures must also be serializable, or serializing the item fails.
     */
    public interface Work extends Serializable{
        void work(Fragment fragment);
    }

    public Work getWork() {
        return work;
    }

    public boolean isShowLine() {
        return showLine;
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
    }

    public FreeServiceEnum getFreeServiceEnum() {
        return freeServiceEnum;
    }

    public void setFreeServiceEnum(FreeServiceEnum freeServiceEnum) {
        this.freeServiceEnum = freeServiceEnum;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isShowRedPoint() {
        return showRedPoint;
    }

    public String getNoticeMsg() {
        return noticeMsg;
    }

    public void setNoticeMsg(String noticeMsg) {
        this.noticeMsg = noticeMsg;
    }

    public void setShowRedPoint(boolean showRedPoint) {
        this.showRedPoint = showRedPoint;
    }

    public boolean isSigned() {
        return isSigned;
    }

    public boolean isSign() {
        return isSign;
    }

    public void setSigned(boolean signed) {
        isSigned = signed;
    }

    public void setSign(boolean sign) {
        isSign = sign;
    }
}
