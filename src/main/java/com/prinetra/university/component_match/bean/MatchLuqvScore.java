package com.prinetra.university.component_match.bean;

/**
 * One year's admission line of a match row (luqu_score_data): the year, the batch, the lowest
 * admitted score, its rank (zdwc, 最低位次) and how many were admitted (lqrs).
 */
public class MatchLuqvScore {
    private String year;
    private String pici;
    private String score;
    private String zdwc;
    private String lqrs;

    public String getYear() {
        return year;
    }

    public String getPici() {
        return pici;
    }

    public String getScore() {
        return score;
    }

    public String getZdwc() {
        return zdwc;
    }

    public String getLqrs() {
        return lqrs;
    }
}
