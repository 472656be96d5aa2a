/*
 * Holds one row of batch and score values and derives how it is shown: a striped background color
 * chosen by row position, and a score text with a placeholder when the score is missing.
 */
package com.prinetra.university.common_work.bean;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.university.common_work.R;

import java.io.Serializable;

public class ControlBean implements Serializable {

    /**
     * Even positions get white and odd ones the light tint, so positions 0 and 2 are white while 1
     * and 3 are tinted; a negative odd position gives -1 from %, which also lands in the tinted
     * branch.
     */
    public int getBG(int position) {
        if (0 == position % 2) {
            return R.color.white;
        } else {
            return R.color.color_f2f9ff;
        }
    }

    private static final long serialVersionUID = 1;

    private String batch;
    private String batch2;
    private String score;

    public String getBatch() {
        return batch;
    }

    public String getBatch2() {
        return batch2;
    }


    public String getScore() {
        return score;
    }

    // A score of "0" or an empty score is shown as "--"
    public String getScoreShow() {
        // The "0".equals test comes first because it cannot throw on null, and ObjectUtils.isEmpty
        // then also treats null as empty. So "85" prints "85", while null, "" and "0" all print
        // "--".
        if (!"0".equals(getScore()) && !ObjectUtils.isEmpty(getScore())) {
            return getScore();
        } else {
            return "--";
        }
    }


}
