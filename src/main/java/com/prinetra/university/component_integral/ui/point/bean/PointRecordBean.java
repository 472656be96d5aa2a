package com.prinetra.university.component_integral.ui.point.bean;

/**
 * One exchange of points for a prize: the prize's title and picture, the points spent and when.
 */
public class PointRecordBean {

    private String title;
    private String img;
    private String fen;
    private String time;

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getFen() {
        return fen;
    }

    public String getTime() {
        return time;
    }
}
