/*
 * Carries image-picker settings as plain strings: an action, a count, a crop-allowed flag, the
 * crop width, height and radius, and a size. There is no logic, and every field is read and
 * written as is.
 */
package com.prinetra.university.common_work.bean;

public class ImagePickerBean {
    private String action;
    /**
     * Count and every size value are Strings, so callers parse them and handle null when a key was
     * missing.
     */
    private String count;
    private String allowCut;
    private String cutWidth;
    private String cutHeight;
    private String cutRadius;
    private String size;

    public String getAction() {
        return action;
    }

    public String getAllowCut() {
        return allowCut;
    }

    public String getCount() {
        return count;
    }

    public String getCutHeight() {
        return cutHeight;
    }

    public String getCutRadius() {
        return cutRadius;
    }

    public String getCutWidth() {
        return cutWidth;
    }

    public String getSize() {
        return size;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAllowCut(String allowCut) {
        this.allowCut = allowCut;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setCutHeight(String cutHeight) {
        this.cutHeight = cutHeight;
    }

    public void setCutRadius(String cutRadius) {
        this.cutRadius = cutRadius;
    }

    public void setCutWidth(String cutWidth) {
        this.cutWidth = cutWidth;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
