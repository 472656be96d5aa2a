/*
 * Mutable holder for one batch row: open flags and explanation texts for four features, a score
 * and a second batch label. It also picks a row background color from the row's position.
 */
package com.prinetra.university.common_work.bean;

import com.prinetra.university.common_work.R;

public class CommonBatch {

    private String is_open_lqgl;
    private String is_open_znpp;
    private String is_open_zntb;
    private String is_open_zztb;
    private String lqgl_explain;
    private String score;
    private String znpp_explain;
    private String zntb_explain;
    private String zztb_explain;
    private String batch2;



    public String getIs_open_lqgl() {
        return is_open_lqgl;
    }

    public String getIs_open_znpp() {
        return is_open_znpp;
    }

    public String getIs_open_zntb() {
        return is_open_zntb;
    }

    public String getIs_open_zztb() {
        return is_open_zztb;
    }

    public String getLqgl_explain() {
        return lqgl_explain;
    }

    public String getScore() {
        return score;
    }

    public String getZnpp_explain() {
        return znpp_explain;
    }

    public String getZntb_explain() {
        return zntb_explain;
    }

    public String getZztb_explain() {
        return zztb_explain;
    }

    /**
     * Ignores every field and depends only on the parity of position: 0, 2, 4 give R.color.white,
     * and 1, 3 give R.color.color_f2f9ff. A negative odd position such as -1 leaves remainder -1,
     * so it also gets the light-blue color. The result is a color resource id, not a color value.
     */
    public int getBG(int position) {
        return position % 2 == 0 ? R.color.white : R.color.color_f2f9ff;
    }

    public String getBatch2() {
        return batch2;
    }

    public void setBatch2(String batch2) {
        this.batch2 = batch2;
    }

    public void setIs_open_lqgl(String is_open_lqgl) {
        this.is_open_lqgl = is_open_lqgl;
    }

    public void setIs_open_znpp(String is_open_znpp) {
        this.is_open_znpp = is_open_znpp;
    }

    public void setIs_open_zntb(String is_open_zntb) {
        this.is_open_zntb = is_open_zntb;
    }

    public void setIs_open_zztb(String is_open_zztb) {
        this.is_open_zztb = is_open_zztb;
    }

    public void setLqgl_explain(String lqgl_explain) {
        this.lqgl_explain = lqgl_explain;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setZnpp_explain(String znpp_explain) {
        this.znpp_explain = znpp_explain;
    }

    public void setZntb_explain(String zntb_explain) {
        this.zntb_explain = zntb_explain;
    }

    public void setZztb_explain(String zztb_explain) {
        this.zztb_explain = zztb_explain;
    }
}
