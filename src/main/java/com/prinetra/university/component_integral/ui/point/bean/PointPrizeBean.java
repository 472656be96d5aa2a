/*
 * Carries one prize of the points store as read from a reply, with getters only. It is
 * Serializable, which lets it be put into an Intent or a Bundle.
 */
package com.prinetra.university.component_integral.ui.point.bean;

import java.io.Serializable;

/**
 * A prize of the points store: its title, pictures, detail, price in points (fen) and stock.
 */
public class PointPrizeBean implements Serializable {

    /**
     * A fixed version id, so serialized copies stay readable while the fields keep their form.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String title;
    private String img;
    private String img_detail;
    private String detail;
    /**
     * The price in points (fen) and the stock arrive as strings; a caller has to parse them to get
     * numbers.
     */
    private String fen;
    private String stock;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getImg_detail() {
        return img_detail;
    }

    public String getDetail() {
        return detail;
    }

    public String getFen() {
        return fen;
    }

    public String getStock() {
        return stock;
    }
}
