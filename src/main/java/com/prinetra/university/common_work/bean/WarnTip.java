/*
 * Stores a title and up to five tips, and joins the non-empty tips into one block of text
 * separated by newlines, numbered if requested.
 */
package com.prinetra.university.common_work.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class WarnTip implements Serializable {

    private String title;
    private String tip1;
    private String tip2;
    private String tip3;
    private String tip4;
    private String tip5;

    /**
     * Same as getShow(false): the lines carry no number prefix.
     */
    public String getShow() {
        return getShow(false);
    }

    /**
     * 将非空的提示逐行拼接，add123 为 true 时在每行前加序号
     */
    public String getShow(boolean add123) {
        StringBuilder result = new StringBuilder();
        // Increases only for tips that are included, so numbering stays consecutive; for example,
        // an empty tip1 with tip2 "A" and tip3 "B" gives "1、A\n2、B".
        int index = 0;
        if (!TextUtils.isEmpty(getTip1())) {
            if (add123) {
                index++;
                result.append(index);
                result.append("、");
            }
            result.append(getTip1());
            result.append("\n");
        }
        if (!TextUtils.isEmpty(getTip2())) {
            if (add123) {
                index++;
                result.append(index);
                result.append("、");
            }
            result.append(getTip2());
            result.append("\n");
        }
        if (!TextUtils.isEmpty(getTip3())) {
            if (add123) {
                index++;
                result.append(index);
                result.append("、");
            }
            result.append(getTip3());
            result.append("\n");
        }
        if (!TextUtils.isEmpty(getTip4())) {
            if (add123) {
                index++;
                result.append(index);
                result.append("、");
            }
            result.append(getTip4());
            result.append("\n");
        }
        if (!TextUtils.isEmpty(getTip5())) {
            if (add123) {
                index++;
                result.append(index);
                result.append("、");
            }
            result.append(getTip5());
            result.append("\n");
        }
        // Removes the newline left after the last tip; if every tip is empty or null, the result
        // is "".
        if (result.length() > 0) {
            result.deleteCharAt(result.length() - 1);
        }
        return result.toString();
    }

    public String getTip1() {
        return tip1;
    }

    public String getTip2() {
        return tip2;
    }

    public String getTip3() {
        return tip3;
    }

    public String getTip4() {
        return tip4;
    }

    public String getTip5() {
        return tip5;
    }

    /**
     * The title is not part of getShow's output.
     */
    public String getTitle() {
        return title;
    }
}
