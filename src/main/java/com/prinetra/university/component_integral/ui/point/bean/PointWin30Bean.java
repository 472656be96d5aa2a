package com.prinetra.university.component_integral.ui.point.bean;

/**
 * The user's progress on the 30-point tasks: posts and comments made.
 */
public class PointWin30Bean {

    private String dongtaiCount;
    private String commentCount;

    public String getDongtaiCount() {
        return dongtaiCount;
    }

    public String getCommentCount() {
        return commentCount;
    }
}
