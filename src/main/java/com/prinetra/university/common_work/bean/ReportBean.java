/*
 * Adds a report's counts, timestamps, type, name, kq, and payment and check flags to the inherited
 * grade and rank data, and builds display strings from them. Times are strings of seconds,
 * multiplied by 1000 before being formatted as yyyy.MM.dd HH:mm. The subject tips read the stored
 * tb_type preference on every call, so their output follows that setting as well as this report's
 * fields.
 */
package com.prinetra.university.common_work.bean;

import com.blankj.utilcode.util.TimeUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.UnivSearchHistoryUtils;
import com.prinetra.university.common_work.util.CommonUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class ReportBean extends GradeRankBean implements Serializable {

    private String tb_zy_num;
    private String risk_num;
    private String zy_num;
    private String time;// 报告生成时间
    private String type;// 报告类型
    private String name;
    private String kq;

    private String risk_type;// 录取几率
    private String is_pay_checkrisk;// 是否免费查看了风险

    /**
     * Hands the raw time string to UnivSearchHistoryUtils.formatTime, whereas getTimeShow formats
     * the same field with a fixed pattern.
     */
    public String getFormCreateDate() {
        return UnivSearchHistoryUtils.INSTANCE.formatTime(time);
    }

    public String getIs_pay_download() {
        return is_pay_download;
    }

    public void setIs_pay_download(String is_pay_download) {
        this.is_pay_download = is_pay_download;
    }

    private String is_pay_download;// 是否下载了报告

    private String is_checked;// 大数据成绩校验状态

    /**
     * 录取状态
     */
    private String state;
    private String tbNumber;//总志愿数

    /**
     * The parameter is named pici, but the value stored is the total count kept in tbNumber; the
     * inherited getPici is a separate value.
     */
    public void setTotal(String pici) {
        this.tbNumber = pici;
    }

    public String getTotal() {
        return tbNumber;
    }

    /**
     * Joins the inherited pici with the total. For example, pici X and total 3 give X丨3组志愿, and a
     * null total prints as null.
     */
    public String getPiciTip() {
        return getPici() + "丨" + getTotal() + "组志愿";
    }

    /**
     * For example, tb_zy_num 5 and zy_num 96 give 已填(5/96)组志愿; String.format prints null for an
     * unset field.
     */
    public String getTbNumShow() {
        return String.format("已填(%s/%s)组志愿", tb_zy_num, zy_num);
    }


    /**
     * kq goes through CommonUtils.getZhValue, while grade and pm each fall back to -- through
     * CommonUtils2.nonZeroOrDefault.
     */
    public String getKqAndGradeAndPm() {
        return String.format("%s丨%s分 %s名", CommonUtils.getZhValue(kq), CommonUtils2.nonZeroOrDefault(getGrade(), "--"), CommonUtils2.nonZeroOrDefault(getPm(), "--"));
    }

    private String update_time;// 更新时间
    private String update_time_date;

    public String getUpdate_time() {
        return update_time;
    }

    public String getUpdate_time_date() {
        return update_time_date;
    }

    public String getTb_zy_num() {
        return tb_zy_num;
    }

    public String getZy_num() {
        return zy_num;
    }

    public String getRisk_num() {
        return risk_num;
    }

    public String getRisk_type() {
        return risk_type;
    }

    /**
     * 获取春暖花开季更新时间  yyyy.MM.dd HH:mm
     */
    public String getSpringTimeShow() {
        // str2Long parses update_time as seconds, and multiplying by 1000 gives the milliseconds
        // TimeUtils expects; a new formatter with the default locale is built on each call.
        return TimeUtils.millis2String(DataUtils.str2Long(update_time) * 1000, new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()));
    }

    public String getIs_checked() {
        return is_checked;
    }

    public String getSubjectTips() {
        // When the stored tb_type equals 0, shows the getThValue text of the inherited wl value;
        // otherwise shows the subjects joined by CommonUtils.joinSubjects. A space and the grade
        // are then appended.
        if (SPUtils.getInstance().getString("tb_type").equals("0")) {
            return CommonUtils.getThValue(getWl()) + " " + getGrade();
        } else {
            return CommonUtils.joinSubjects(this, false) + " " + getGrade();
        }
    }

    /**
     * Same branch as getSubjectTips but without the grade, passing true to joinSubjects where
     * getSubjectTips2 passes false.
     */
    public String getSubjectTips3() {
        if (SPUtils.getInstance().getString("tb_type").equals("0")) {
            return CommonUtils.getThValue(getWl());
        } else {
            return CommonUtils.joinSubjects(this, true);
        }
    }

    public String getSubjectTips2() {
        if (SPUtils.getInstance().getString("tb_type").equals("0")) {
            return CommonUtils.getThValue(getWl());
        } else {
            return CommonUtils.joinSubjects(this, false);
        }
    }

    /**
     * Converts the time field from seconds in the same way getSpringTimeShow converts update_time.
     */
    public String getTimeShow() {
        return TimeUtils.millis2String(DataUtils.str2Long(getTime()) * 1000, new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()));
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getState() {
        return state;
    }

    public String getKq() {
        return kq;
    }

    public String getName() {
        return name;
    }

    public void setIs_pay_checkrisk(String is_pay_checkrisk) {
        this.is_pay_checkrisk = is_pay_checkrisk;
    }

    public String getIs_pay_checkrisk() {
        return is_pay_checkrisk;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIs_checked(String is_checked) {
        this.is_checked = is_checked;
    }

    public void setRisk_type(String risk_type) {
        this.risk_type = risk_type;
    }

    public void setRisk_num(String risk_num) {
        this.risk_num = risk_num;
    }

}
