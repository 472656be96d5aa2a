/*
 * Serializable lesson record whose fields are mostly strings. Flags such as is_zhibo, is_video,
 * is_over and is_last_record count as true only when they equal "1". The *Show getters build
 * display text with String.format, which prints a null field as "null". The lesson state is kept
 * only as the Chinese text in status_name. getStatus maps that text to LESSON_STATUS, and
 * setStatus writes a constant's description back, so the two round-trip.
 */
package com.prinetra.university.common_work.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.prinetra.university.common_work.util.ConfigUtil;

import java.io.Serializable;

public class LessonBean implements Serializable {
    private String course_title;
    private int signup;
    private String count_signup;
    private String c_teacher_name;
    private String status_name_out;
    private String status_name;
    private String is_last_record;
    private String btime;
    private String etime;
    private String price;
    private String number;
    private String date;
    private String is_zhibo;
    private String is_video;
    private int is_pay;
    private String is_over;
    private long begintime;
    private long endtime;
    private String classroom_guid;
    /**
     * Gson fills this field from either the "course_guid" or the "c_course_guid" JSON key, and
     * writes it out as "course_guid".
     */
    @SerializedName(value = "course_guid", alternate = "c_course_guid")
    private String course_guid;
    private String img;
    private String addr;

    public String getBtime() {
        return btime;
    }

    public String getAddr() {
        return addr;
    }

    public long getBegintime() {
        return begintime;
    }

    public String getCourse_title_show() {
        // Produces "[status]date btime title". For example, status 直播中, date D, btime 19:00 and
        // title T give "[直播中]D 19:00 T".
        return String.format("[%s]%s %s %s", status_name, date, btime, course_title);
    }

    /**
     * Returns "" only for a live lesson whose status_name matches no LESSON_STATUS. Every other
     * case, live or not, yields "date btime-etime", e.g. "D 19:00-20:00".
     */
    public String getDateShow() {
        if (getIsLiving()) {
            LESSON_STATUS status = getStatus();
            if (status == null) {
                return "";
            } else if (status == LESSON_STATUS.TOLIVE) {
                return String.format("%s %s-%s", date, btime, etime);
            } else {
                return String.format("%s %s-%s", date, btime, etime);
            }
        } else {
            return String.format("%s %s-%s", date, btime, etime);
        }
    }

    public String getTypeShow() {
        return TextUtils.equals(is_video, "1") ? "视频" : "语音";
    }

    public String getNumberShow() {
        return String.format("%s人在上课", number);
    }

    public String getStatusTimeShow() {
        // Returns "" only when date, btime and etime are all null or empty. If just one is set,
        // the others print as "null", e.g. "D null-null".
        if (TextUtils.isEmpty(date) && TextUtils.isEmpty(btime) && TextUtils.isEmpty(etime)) {
            return "";
        }
        return String.format("%s %s-%s", date, btime, etime);
    }

    public String getStatusTimeShow_2() {
        // Same format as getStatusTimeShow but with no empty check, so three nulls give "null
        // null-null".
        return String.format("%s %s-%s", date, btime, etime);
    }

    public String getC_teacher_name_complete() {
        return String.format("讲师：%s", c_teacher_name);
    }

    public String getPriceShow() {
        // The exact string "0" shows as "￥免费". Any other value is shown as given, e.g. "99" gives
        // "￥99", and a null price gives "￥null".
        return String.format("￥%s", TextUtils.equals(price, "0") ? "免费" : price);
    }

    /**
     * Derived from status_name on every call and may be null when the text matches no constant.
     */
    public LESSON_STATUS getStatus() {
        return LESSON_STATUS.findStatus(status_name);
    }

    public boolean getIsLiving() {
        return TextUtils.equals(is_zhibo, "1");
    }

    public String getImgUrl() {
        // Plain concatenation of the ConfigUtil prefix and img with no separator added, so a null
        // img ends the URL with "null".
        return ConfigUtil.getImgUrl() + img;
    }



    public enum LESSON_STATUS {
        TOLIVE("待直播"), LIVING("直播中"), TOPLAYBACK("待回放"), PLAYBACK("回放");

        private final String desc;

        LESSON_STATUS(String desc) {

            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }

        /**
         * First tries an exact match against each constant's description in declaration order.
         * Null or unrecognised text ends in null, so callers must handle a null result.
         */
        public static LESSON_STATUS findStatus(String status) {
            for (LESSON_STATUS lessonStatus :
                    LESSON_STATUS.values()) {
                if (TextUtils.equals(status, lessonStatus.getDesc())) {
                    return lessonStatus;
                }
            }
            // Extra alias: "直播预告" also maps to TOLIVE, although setStatus(TOLIVE) stores "待直播".
            if (TextUtils.equals(status, "直播预告")) {
                return TOLIVE;
            }
            return null;
        }
    }

    public boolean isOver() {
        return TextUtils.equals(is_over, "1");
    }

    public boolean isVideo() {
        return TextUtils.equals(is_video, "1");
    }

    /**
     * Returns a boxed Boolean that is never null, since TextUtils.equals always yields true or
     * false.
     */
    public Boolean getIs_last_record() {
        return TextUtils.equals(is_last_record, "1");
    }

    public String getNumber() {
        return number;
    }

    public void setOver(boolean over) {
        // Stores the flag in the same "1"/"0" string form that isOver reads back.
        is_over = over ? "1" : "0";
    }

    public String getIs_zhibo() {
        return is_zhibo;
    }

    public String getStatus_name() {
        return status_name;
    }

    public String getIs_over() {
        return is_over;
    }

    public void setIs_pay(int is_pay) {
        this.is_pay = is_pay;
    }

    public int getIs_pay() {
        return is_pay;
    }

    public String getImg() {
        return img;
    }

    public String getIs_video() {
        return is_video;
    }

    public long getEndtime() {
        return endtime;
    }

    public String getPrice() {
        return price;
    }

    public void setStatus(LESSON_STATUS status) {
        // Stores the description text, not the enum name; passing null throws a
        // NullPointerException.
        this.status_name = status.getDesc();
    }

    public String getStatus_name_out() {
        return status_name_out;
    }

    public int getSignup() {
        return signup;
    }

    public String getEtime() {
        return etime;
    }

    public String getCourse_guid() {
        return course_guid;
    }

    public String getCount_signup() {
        return count_signup;
    }

    public String getClassroom_guid() {
        return classroom_guid;
    }

    public String getCourse_title() {
        return course_title;
    }

    public String getDate() {
        return date;
    }
}
