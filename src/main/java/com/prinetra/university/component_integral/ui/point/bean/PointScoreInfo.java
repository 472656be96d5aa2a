package com.prinetra.university.component_integral.ui.point.bean;

/**
 * One task that earns points (PointWinBean's score_info): its type code and the points it gives.
 */
public class PointScoreInfo {

    private String type;
    private String score;

    public String getType() {
        return type;
    }

    public String getScore() {
        return score;
    }
}
