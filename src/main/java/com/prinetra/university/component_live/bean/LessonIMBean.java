/*
 * Holds one live lesson as decoded from server data, with nested chat connection and role data
 * (Info) and a viewing record (SeerecodeBean). Plain fields keep raw string and int values. The
 * Show getters and other derived getters build display text from those fields on every call, so
 * they always reflect the current field values and nothing is cached. Follow state is the single
 * int concern_status: isConcern reads it, and it is written either raw or through setConcern,
 * which maps a boolean to 1 or 2. Info works out chat permissions from its role string, where "1"
 * is a teacher and "2" a manager.
 */
package com.prinetra.university.component_live.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.baselibrary.utils.temp.HtTimeUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class LessonIMBean implements Serializable {

    /**
     * Fixed id, so serialized copies stay readable while the field layout stays compatible;
     * changing it makes copies already serialized fail to deserialize.
     */
    private static final long serialVersionUID = 7108019212002002388L;

    private String classroom_guid;
    private String title;
    private String period;
    private String img;
    private String date;
    private String total;
    private Info info;
    private String number;
    private String update_time;
    /**
     * 1 means followed. setConcern writes 2 for not followed, and every value other than 1,
     * including the default 0, reads as not followed.
     */
    private int concern_status;

    public int getEnshrine_status() {
        return enshrine_status;
    }

    public void setEnshrine_status(int enshrine_status) {
        this.enshrine_status = enshrine_status;
    }

    private int enshrine_status;
    private SeerecodeBean seerecode;
    private String teacher_name;
    private String is_video;
    private long begintime;

    public long getEndtime() {
        return endtime;
    }

    public void setEndtime(int endtime) {
        this.endtime = endtime;
    }

    private long endtime;
    private String btime;
    private String etime;
    private int is_pay;

    private String price;
    private String course_title;
    private CourseBean course_info;

    private int signup;

    private String teacher_guid;

    public int getIs_pay() {
        return is_pay;
    }

    public void setIs_pay(int is_pay) {
        this.is_pay = is_pay;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCourse_title() {
        return course_title;
    }

    public CourseBean getCourse_info() {
        return course_info;
    }

    public void setCourse_info(CourseBean course_info) {
        this.course_info = course_info;
    }

    public long getBegintime() {
        return begintime;
    }

    public void setBegintime(int begintime) {
        this.begintime = begintime;
    }

    public String getBtime() {
        return btime;
    }

    public void setBtime(String btime) {
        this.btime = btime;
    }

    public String getEtime() {
        return etime;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }

    public String getIs_video() {
        return is_video;
    }

    public void setIs_video(String is_video) {
        this.is_video = is_video;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public SeerecodeBean getSeerecode() {
        return seerecode;
    }

    public void setSeerecode(SeerecodeBean seerecode) {
        this.seerecode = seerecode;
    }

    public String getClassroom_guid() {
        return classroom_guid;
    }

    public void setClassroom_guid(String classroom_guid) {
        this.classroom_guid = classroom_guid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public Info getInfo() {
        return info;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public int getConcern_status() {
        return concern_status;
    }

    public String getConcern_status_show() {
        // Returns the Chinese "followed" label when concern_status is exactly 1, and the "+
        // follow" button label otherwise.
        return isConcern() ? "已关注" : "+关注";
    }

    public String getC_teacher_name_complete_2(){
        // Prefixes teacher_name with a lecturer label; String.format renders a null teacher_name
        // as the text "null".
        return String.format("主讲老师：%s",teacher_name);
    }

    public boolean isConcern() {
        return concern_status == 1;
    }

    public void setConcern_status(int concern_status) {
        this.concern_status = concern_status;
    }

    public void setConcern(boolean concern) {
        // Writes 2 rather than 0 for false. The raw field can then tell an unset status (0) from
        // an explicit unfollow (2), although isConcern treats both as not followed.
        this.concern_status = concern ? 1 : 2;
    }

    public String getUpdate_time_show() {
        // update_time is read as seconds. It is parsed to a long, multiplied by 1000 for the
        // millisecond Date constructor, then formatted with HtTimeUtils.TIME_FORMAT_2. For
        // example, "1600000000" becomes 1600000000000 ms before formatting.
        return String.format("最近更新：%s", TimeUtils.date2String(new Date(DataUtils.str2Long(update_time) * 1000L), HtTimeUtils.TIME_FORMAT_2));
    }

    public String getPeriodShow() {
        // Puts period into an "updated N issues" label as it stands, without parsing it.
        return String.format("已更新%s期", period);
    }
    public String getDateShow() {
        // Joins the three strings as "date btime-etime". For example, date "Mon", btime "09:00"
        // and etime "10:30" give "Mon 09:00-10:30".
        return String.format("%s %s-%s", date,btime,etime );
    }

    public int getPeriodNum() {
        // Numeric form of period, parsed by DataUtils.str2Int. How null or non-numeric text is
        // handled is set by that helper.
        return DataUtils.str2Int(period);
    }

    public String getTeacher_guid() {
        return teacher_guid;
    }

    public void setTeacher_guid(String teacher_guid) {
        this.teacher_guid = teacher_guid;
    }

    public int getSignup() {
        return signup;
    }

    public void setSignup(int signup) {
        this.signup = signup;
    }

    /**
     * Chat data for the current user in this lesson: server address parts (ip, http_port,
     * ws_port), group id, uid, nickname, role, mute state and forbidden words.
     */
    public static class Info implements Serializable {

        private static final long serialVersionUID = -963344286729104757L;

        private String group_id;
        private String nickname;
        private String role;
        private String ws_port;
        private int uid;
        private  int is_forbidden;
        /**
         * Starts as an empty map, so a newly constructed Info returns a non-null map from
         * getAdmins. Decoded data can overwrite the field.
         */
        private Map<String, String> admins = new HashMap<>();

        public String getIp() {
            return ip;
        }

        public String getHttp_port() {
            return http_port;
        }

        public String getWs_port() {
            return ws_port;
        }

        private String ip;
        private String http_port;


        public Map<String, String> getAdmins() {
            // Returns the field itself, not a copy, so changes made through the returned map alter
            // this Info.
            return admins;
        }

        public String getForbidden_words() {
            return forbidden_words;
        }

        public void setForbidden_words(String forbidden_words) {
            this.forbidden_words = forbidden_words;
        }

        private String forbidden_words;

        public int getUid() {
            return uid;
        }

        public int getIs_forbidden() {
            return is_forbidden;
        }

        public void setIs_forbidden(int is_forbidden) {
            this.is_forbidden = is_forbidden;
        }

        public String getGroup_id() {
            return group_id;
        }


        public String getNickname() {
            return nickname;
        }


        public String getRole() {
            return role;
        }



        /**
         * 老师或管理员有权限
         */
        public boolean hasPermission() {
            // True only for role "1" or "2". TextUtils.equals accepts null, so a missing role
            // gives false instead of throwing.
            return TextUtils.equals(role, "1") || TextUtils.equals(role, "2");
        }

        /**
         * 是否是管理员
         */
        public boolean isManager() {
            // Manager check only: a teacher (role "1") gives false here, so use hasPermission when
            // both roles should pass.
            return TextUtils.equals(role, "2");
        }

        public boolean isTeacher() {
            return TextUtils.equals(role, "1");
        }

        /**
         * 管理员角色显示
         */
        public String manageRoleShow() {
            // Role "1" gives the teacher label and "2" the manager label. Any other value, null
            // included, gives an empty string.
            return TextUtils.equals(role, "1") ? "老师" : TextUtils.equals(role, "2") ? "管理员" : "";
        }
    }

    /**
     * Record of a viewed course and classroom. It declares no serialVersionUID, so Java computes
     * the id from the class shape, and any change to its members changes that id.
     */
    public static class SeerecodeBean implements Serializable {

        private String c_course_guid;
        private String c_course_name;
        private String classroom_guid;

        public static SeerecodeBean objectFromData(String str) {

            // Builds a new Gson on each call and maps JSON keys to fields by their exact field
            // names.
            return new Gson().fromJson(str, SeerecodeBean.class);
        }

        public String getC_course_guid() {
            return c_course_guid;
        }

        public void setC_course_guid(String c_course_guid) {
            this.c_course_guid = c_course_guid;
        }

        public String getC_course_name() {
            return c_course_name;
        }

        public void setC_course_name(String c_course_name) {
            this.c_course_name = c_course_name;
        }

        public String getClassroom_guid() {
            return classroom_guid;
        }

        public void setClassroom_guid(String classroom_guid) {
            this.classroom_guid = classroom_guid;
        }
    }
}
