/*
 * Holds two status strings from a response and converts each into a boolean.
 */
package com.prinetra.university.common_work.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class GetBaseBean implements Serializable {

    /**
     * yy_zhuanjia :  预约成功 1/失败0
     * set_zhuanjia : 设置成功 1/失败0
     */

    private String yy_zhuanjia;
    private String set_zhuanjia;

    public String getYy_zhuanjia() {
        return yy_zhuanjia;
    }

    /**
     * True only for the exact text "1"; null, "0" and " 1" all give false. TextUtils.equals
     * accepts null without throwing.
     */
    public boolean orderSuccess() {
        return TextUtils.equals(yy_zhuanjia, "1");
    }

    public String getSet_zhuanjia() {
        return set_zhuanjia;
    }

    /**
     * Applies the same "1"-only rule as orderSuccess, but to set_zhuanjia.
     */
    public boolean setSuccess() {
        return TextUtils.equals(set_zhuanjia, "1");
    }

    public void setYy_zhuanjia(String yy_zhuanjia) {
        this.yy_zhuanjia = yy_zhuanjia;
    }

    public void setSet_zhuanjia(String set_zhuanjia) {
        this.set_zhuanjia = set_zhuanjia;
    }

}
