/*
 * Holds a style code with is_tj, wen, bao and chong strings, and maps the code to a name through
 * Constants.Lb.
 */
package com.prinetra.university.component_form.bean;

import android.text.TextUtils;

import com.prinetra.university.common_work.constant.Constants;

public class FormTbStyle {


    private String style;
    private String is_tj;
    private String wen;
    private String bao;
    private String chong;

    public String getBao() {
        return bao;
    }

    public String getChong() {
        return chong;
    }

    public String getIs_tj() {
        return is_tj;
    }

    public String getStyle() {
        return style;
    }

    /**
     * Scans Constants.Lb in order and returns element 1 of the first array whose element 0 equals
     * style; TextUtils.equals counts two nulls as equal. When nothing matches it returns the empty
     * string, not null.
     */
    public String getStyleName() {
        for (String[] arr: Constants.Lb){
            if (TextUtils.equals(arr[0],style)){
                return arr[1];
            }
        }

        return "";
    }

    public String getWen() {
        return wen;
    }

    public void setBao(String bao) {
        this.bao = bao;
    }

    public void setChong(String chong) {
        this.chong = chong;
    }

    public void setIs_tj(String is_tj) {
        this.is_tj = is_tj;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setWen(String wen) {
        this.wen = wen;
    }
}
