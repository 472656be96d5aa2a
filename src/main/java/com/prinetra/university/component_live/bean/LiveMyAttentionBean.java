/*
 * Describes one followed teacher: photo path, course count, name, guid and follow status.
 * objectFromData decodes it from JSON with Gson. The Show getters build display values from the
 * raw fields on each call.
 */
package com.prinetra.university.component_live.bean;

import com.google.gson.Gson;
import com.prinetra.university.component_live.R;

import java.io.Serializable;

public class LiveMyAttentionBean implements Serializable {

    private static final long serialVersionUID = -8641179485241150158L;
    private String img;
    private String count;
    private String teacher_name;
    private String teacher_guid;
    private int concern_status;

    public static LiveMyAttentionBean objectFromData(String str) {


        return new Gson().fromJson(str, LiveMyAttentionBean.class);
    }

    public String getImg() {
        return img;
    }

    public String getImgShow() {
        // Prepends a fixed image host to the stored relative path, where LiveTeacherInfoBean takes
        // its host from ConfigUtil. A null img is appended as the text "null".
        return "http://img.campus-media.example" + img;
    }

    public int getImgDefault() {
        // Returns a fixed local drawable resource id, the same one LiveTeacherInfoBean returns.
        return R.drawable.user_default_icon;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getCount() {
        return count;
    }

    public String getCountShow() {
        // Builds a "teaching N courses" label by plain concatenation; count is not parsed, so a
        // null count shows as "null".
        return "正在教授" + count + "门课程";
    }

    public void setCount(String count) {
        this.count = count;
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

    public int getConcern_status() {
        return concern_status;
    }

    public void setConcern_status(int concern_status) {
        this.concern_status = concern_status;
    }
}
