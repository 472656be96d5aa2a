/*
 * Wraps grade-edit quotas, an after-gaokao flag and nested grade data, and answers whether a grade
 * exists and whether that flag is set.
 */
package com.prinetra.university.common_work.bean;

import android.text.TextUtils;

import com.prinetra.baselibrary.utils.temp.DataUtils;

public class SpringGradeBean {

    private String open_vip_remain_num;
    private String remain_num;//	string 	剩余修改次数
    private String total_num;//	string 	总共可以修改次数
    private String is_after_gaokao ; //	高考后 判断 1为高考后
    private GradeRankBean info;

    public GradeRankBean getInfo() {
        // A null info yields a new, empty GradeRankBean on each call, so changes made to that
        // returned object are not kept.
        return info == null ? new GradeRankBean() : info;
    }

    public String getIs_after_gaokao() {
        return is_after_gaokao;
    }

    public String getOpen_vip_remain_num() {
        return open_vip_remain_num;
    }

    public String getRemain_num() {
        return remain_num;
    }

    public String getTotal_num() {
        return total_num;
    }

    public boolean hadGrade() {
        return !TextUtils.isEmpty(getInfo().getGrade());
    }

    public boolean isAfterGaokao() {
        // True only when is_after_gaokao parses to 1, such as "1".
        return DataUtils.str2Int(is_after_gaokao) == 1;
    }
}
