/*
 * Holds a teacher profile for display: name, guid, introduction, two image paths, course count,
 * follow status and a classroom guid. The image getters prefix the relative paths with
 * ConfigUtil.getImgUrl() at call time. The follow labels come from concern_status, where only 1
 * means followed.
 */
package com.prinetra.university.component_live.bean;

import com.google.gson.annotations.SerializedName;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.component_live.R;

import java.io.Serializable;

public class LiveTeacherInfoBean implements Serializable {

    private static final long serialVersionUID = 5230113345753377115L;
    /**
     * Gson reads this value from either the key "c_teacher_name" or "teacher_name", and always
     * writes it as "c_teacher_name".
     */
    @SerializedName(alternate = "teacher_name", value = "c_teacher_name")
    private String teacher_name;
    private String teacher_guid;
    private String introduction;
    private String img;
    private String img_js;

    private String count;
    // 1 = followed
    private int concern_status;
    private String classroom_guid;

    public String getClassroom_guid() {
        return classroom_guid;
    }

    public void setClassroom_guid(String classroom_guid) {
        this.classroom_guid = classroom_guid;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getTeacher_guid() {
        return teacher_guid;
    }

    public void setTeacher_guid(String teacher_guid) {
        this.teacher_guid = teacher_guid;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getImg() {
        return img;
    }

    public String getImgShow() {
        // The host is fetched on each call, so a change in ConfigUtil shows up on the next call. A
        // null img is appended as "null".
        return ConfigUtil.getImgUrl() + img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getImgDefault() {
        return R.drawable.user_default_icon;
    }

    public String getImg_js() {
        return img_js;
    }
    public String getImgJSShow() {
        // Same prefixing as getImgShow, applied to img_js.
        return ConfigUtil.getImgUrl() + img_js;
    }

    public void setImg_js(String img_js) {
        this.img_js = img_js;
    }

    public String getCount() {
        return count;
    }

    public String getCountShow() {
        // Same concatenation as in LiveMyAttentionBean; count is shown as it stands.
        return "正在教授" + count + "门课程";
    }

    public void setCount(String count) {
        this.count = count;
    }

    public int getConcern_status() {
        return concern_status;
    }

    public boolean isConcern() {
        return concern_status == 1;
    }


    public void setConcern_status(int concern_status) {
        this.concern_status = concern_status;
    }

    public String getConcern_status_show() {
        // These labels name an action, unfollow when followed and follow otherwise, whereas the
        // labels in LessonIMBean show the current state.
        return isConcern() ? "取消关注" : "关注";
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
