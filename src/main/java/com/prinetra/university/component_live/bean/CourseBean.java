/*
 * Holds one course as returned by the server and read by Gson; the guid, teacher name and title
 * each accept two JSON key spellings. Counts and times stay raw strings, and the numeric getters
 * convert them through DataUtils on each call. The *Show getters build Chinese display text with
 * String.format. The flag setters write the same values the checks read: 1 or 2 for follow and
 * favourite status, and "1" or "0" for over and step.
 */
package com.prinetra.university.component_live.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.annotations.SerializedName;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.ConfigUtil;

import java.io.Serializable;
import java.util.Date;

public class CourseBean implements Serializable {
    private static final long serialVersionUID = 4154134463989394196L;
    private String addr;
    private String begintime;
    private String bofang_nums;//播放次数，
    private String btime;
    /**
     * Gson reads either key into this field but writes it back under "c_course_guid".
     */
    @SerializedName(value = "c_course_guid", alternate = {"course_guid"})
    private String c_course_guid;
    @SerializedName(value = "c_teacher_name", alternate = {"teacher_name"})
    private String c_teacher_name;
    private String classroom_guid;
    private int concern_status;//1已关注，2未关注
    private String count_signup;
    private String course_name;
    private String date;
    private String endtime;
    private int enshrine_status;//1已收藏，2未收藏
    private String etime;
    private String img;
    @SerializedName(value = "course_title", alternate = {"title"})
    private String course_title;
    private String is_over;
    private int is_pay;//0未支付，1已支付
    private String is_video;
    private String is_zhibo;
    private String number;//总集数
    private String period;//总集数
    private String price;
    private int signup;//1已报名，2未报名
    private String step;
    private String study_num;
    private String teacher_guid;
    private String total;//正在学的学生数
    private String update_time;//跟新时间

    public String getAddr() {
        return addr;
    }

    public long getBegintime() {
        return DataUtils.str2Long(begintime);
    }

    public int getBofangNum() {
        return DataUtils.str2Int(bofang_nums);
    }

    /**
     * A missing count is formatted as the text "null", giving "null次播放".
     */
    public String getBofangShow() {
        return String.format("%s次播放", bofang_nums);
    }

    public String getBofang_nums() {
        return bofang_nums;
    }

    public String getBtime() {
        return btime;
    }

    public String getC_course_guid() {
        return c_course_guid;
    }

    public String getC_teacher_name() {
        return c_teacher_name;
    }

    public String getC_teacher_name_complete() {
        return String.format("讲师：%s", c_teacher_name);
    }

    public String getC_teacher_name_complete_2() {
        return String.format("主讲老师：%s", c_teacher_name);
    }

    public String getClassroom_guid() {
        return classroom_guid;
    }

    public int getConcern_status() {
        return concern_status;
    }

    public String getConcern_status_show() {
        return isConcern() ? "已关注" : "+关注";
    }

    public String getCount_signup() {
        return count_signup;
    }

    public String getCourseNameShow() {
        return String.format("已经学到%s", course_name);
    }

    public String getCourse_title() {
        return course_title;
    }

    public String getDate() {
        return date;
    }

    //课程详情显示内容
    public String getDateShow() {
        return String.format("%s %s-%s (回放)", date, btime, etime);
    }

    /**
     * Live courses show only the time range; others get the first-broadcast prefix in front of the
     * same date and times.
     */
    public String getDateShowLive() {
        if (getIsLiving())
            return String.format("%s %s-%s", date, btime, etime);
        return String.format("首播时间：%s %s-%s", date, btime, etime);
    }

    public long getEndtime() {
        return DataUtils.str2Long(endtime);
    }

    public String getEnshrineShow() {
        return isEnshrine() ? "已收藏" : "收藏";
    }

    public int getEnshrine_status() {
        return enshrine_status;
    }

    public String getEtime() {
        return etime;
    }

    public String getImg() {
        return img;
    }

    /**
     * Plain concatenation: the stored img must already fit after the configured base URL, since no
     * separator is added.
     */
    public String getImgUrl() {
        return ConfigUtil.getImgUrl() + img;
    }

    public boolean getIsLiving() {
        return TextUtils.equals(is_zhibo, "1");
    }

    public String getIs_over() {
        return is_over;
    }

    public int getIs_pay() {
        return is_pay;
    }

    public String getIs_video() {
        return is_video;
    }

    public String getIs_zhibo() {
        return is_zhibo;
    }

    public String getNumber() {
        return number;
    }

    public String getPeriod() {
        return period;
    }

    public int getPeriodNum() {
        return DataUtils.str2Int(period);
    }

    //HTML格式
    public String getPeriodNumberShow() {
        // The result contains font tags, so it has to be rendered as HTML rather than set as plain
        // text.
        return String.format("已更新<font color='#333333'>%s</font>期  <font color='#333333'>%s</font>人正在学", period, study_num);
    }

    public String getPeriodShow() {
        return String.format("已更新%s期", period);
    }

    public String getPrice() {
        return price;
    }

    /**
     * The free check comes first, so price "0" always shows "￥免费" whatever is_pay is. Otherwise
     * price "99" gives "￥99" when is_pay is 0 and "已购买" for any other is_pay.
     */
    public String getPriceShow() {
        if (TextUtils.equals(price, "0"))
            return String.format("￥%s", "免费");
        return is_pay == 0 ? String.format("￥%s", price) : "已购买";
    }

    public int getSignup() {
        return signup;
    }

    public String getSignupShow() {
        return String.format("%s人在上课", count_signup);
    }

    public String getTeacher_guid() {
        return teacher_guid;
    }

    public String getTotal() {
        return total;
    }

    public int getTotalNum() {
        return DataUtils.str2Int(total);
    }

    /**
     * Uses study_num, not the total field, for the learner count.
     */
    public String getTotalShow() {
        return String.format("%s人正在学", study_num);
    }

    public String getTypeShow() {
        return TextUtils.equals(is_video, "1") ? "视频" : "语音";
    }

    public String getUpdate_time() {
        return update_time;
    }

    /**
     * update_time holds seconds, so it is multiplied by 1000 for Date; "60" becomes 60000 ms
     * before formatting with isoDateFormat.
     */
    public String getUpdate_time_show() {
        return String.format("最近更新：%s", TimeUtils.date2String(new Date(DataUtils.str2Long(update_time) * 1000), CommonUtils2.isoDateFormat));
    }

    /**
     * Only 1 counts as followed; 2 and the unset default 0 both give false.
     */
    public boolean isConcern() {
        return concern_status == 1;
    }

    public boolean isEnshrine() {
        return enshrine_status == 1;
    }

    public boolean isOver() {
        return TextUtils.equals(is_over, "1");
    }

    public boolean isStep() {
        return TextUtils.equals(step, "1");
    }

    public boolean isVideo() {
        return TextUtils.equals(is_video, "1");
    }

    public void setConcern(boolean concern) {
        concern_status = concern ? 1 : 2;
    }

    public void setConcern_status(int concern_status) {
        this.concern_status = concern_status;
    }

    public void setEnshrine(boolean enshrine) {
        enshrine_status = enshrine ? 1 : 2;
    }

    public void setIs_pay(int is_pay) {
        this.is_pay = is_pay;
    }

    public void setOver(boolean over) {
        is_over = over ? "1" : "0";
    }

    public void setStep(boolean step) {
        this.step = step ? "1" : "0";
    }
}
