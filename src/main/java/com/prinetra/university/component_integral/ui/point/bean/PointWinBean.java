package com.prinetra.university.component_integral.ui.point.bean;

import java.util.List;

/**
 * The user's point tasks and how far each has come: the tasks that earn points (score_info),
 * today's sign-in and the month's sign-in days, today's comments, shares, likes and posts, the
 * invitations, the profile, phone and personality-test flags.
 */
public class PointWinBean {

    private List<PointScoreInfo> score_info;
    private String signFlag;
    private String signTotal;
    private String commentFlag;
    private String shareFlag;
    private String dzFlag;
    private String dongtaiFlag;
    private String inviteComplete;
    private String infoFlag;
    private String bindFlag;
    private String xinggeComplete;

    public List<PointScoreInfo> getScoreInfo() {
        return score_info;
    }

    public String getSignFlag() {
        return signFlag;
    }

    public String getSignTotal() {
        return signTotal;
    }

    public String getCommentFlag() {
        return commentFlag;
    }

    public String getShareFlag() {
        return shareFlag;
    }

    public String getDzFlag() {
        return dzFlag;
    }

    public String getDongtaiFlag() {
        return dongtaiFlag;
    }

    public String getInviteComplete() {
        return inviteComplete;
    }

    public String getInfoFlag() {
        return infoFlag;
    }

    public String getBindFlag() {
        return bindFlag;
    }

    public String getXinggeComplete() {
        return xinggeComplete;
    }
}
