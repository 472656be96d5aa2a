/*
 * Pairs a vid string with a checked flag, both set through plain setters; the flag starts false
 * and vid starts null.
 */
package com.prinetra.university.component_paper.bean;

public class VideoMenuItem {
    private boolean mChecked;
    private String mVid;

    public boolean isChecked() {
        return mChecked;
    }

    public String getVid() {
        return mVid;
    }

    public void setChecked(boolean checked) {
        mChecked = checked;
    }


    public void setVid(String vid) {
        mVid = vid;
    }
}
