/*
 * Groups score rows under one batch name: the outer bean pairs batch with a list of ScoresBean,
 * and each ScoresBean carries wl, score, wuli and ls as strings.
 */
package com.prinetra.university.component_control.bean;

import java.util.List;

public class ControlShareBean {

    private String batch;
    private List<ScoresBean> scores;

    public String getBatch() {
        return batch;
    }

    public List<ScoresBean> getScores() {
        return scores;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public void setScores(List<ScoresBean> scores) {
        this.scores = scores;
    }

    /**
     * wuli and ls can be filled only through the four-argument constructor; the no-argument
     * constructor leaves all four fields null until setWl and setScore are called.
     */
    public static class ScoresBean {

        private String wl;
        private String score;
        private String wuli;// [1、首选物理]
        private String ls;// [1、首选历史]

        public ScoresBean(String wl, String score, String wuli, String ls) {
            this.wl = wl;
            this.score = score;
            this.wuli = wuli;
            this.ls = ls;
        }

        public ScoresBean() {
        }

        public String getLs() {
            return ls;
        }

        public String getScore() {
            return score;
        }

        public String getWl() {
            return wl;
        }

        public String getWuli() {
            return wuli;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setWl(String wl) {
            this.wl = wl;
        }
    }
}
