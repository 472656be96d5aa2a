package com.prinetra.university.component_control.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.university.common_work.util.CommonUtils;

public class ControlYearBean extends ControlBatchBean {
    private String wuli;// [1、首选物理]

    private String ls;// [1、首选历史]


    private String line_section;

    /**
     * Appends " 较往年" and the difference to score unless ObjectUtils.isEmpty(two_year_score_diff) is true. A null
     * score becomes the text "null" through string concatenation.
     */
    public String getDiff() {
        String two_year_score_diff = this.two_year_score_diff;
        return score + (ObjectUtils.isEmpty(two_year_score_diff) ? "" : " 较往年" + two_year_score_diff);
    }

    private String two_year_score_diff;// 往年分数差

    public String getLine_section() {
        // Shows "--" in place of line_section whenever ObjectUtils.isEmpty(line_section) is true.
        return ObjectUtils.isEmpty(line_section) ? "--" : line_section;
    }

    public String getLs() {
        return ls;
    }

    public String getTwo_year_score_diff() {
        return two_year_score_diff;
    }

    /**
     * wuli wins when both wuli and ls are "1". If neither is "1", the wl value is mapped instead.
     */
    public String getWlName() {
        if (TextUtils.equals(wuli, "1")) {
            return "首选物理";
        } else if (TextUtils.equals(ls, "1")) {
            return "首选历史";
        }
        return CommonUtils.getThValue(wl);
    }

    public String getWuli() {
        return wuli;
    }
}
