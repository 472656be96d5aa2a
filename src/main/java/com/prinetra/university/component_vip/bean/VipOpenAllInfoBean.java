/*
 * Parses one JSON object through Gson into detail, video and share strings plus three lists: plain
 * strings, VipCaseBean cases and CounselorBean teachers. Gson fills private fields by name, so
 * each JSON key must equal a field name exactly, and the list elements are built in the same pass.
 * isImgDetail is the only derived value, read from detail_type.
 */
package com.prinetra.university.component_vip.bean;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.List;

public class VipOpenAllInfoBean {

    private String detail_img;
    /**
     * detail_video_id, detail_video_img, detail_type and user_pay_list have no setter, so apart
     * from reflection they get values only from objectFromData.
     */
    private String detail_video_id;
    private String detail_video_img;
    private String detail_type;
    private String note;
    private String share_url;
    private String video_share_url;
    private String video_url;
    private String video_type;
    private List<String> user_pay_list;
    private List<VipCaseBean> success_case_list;
    /**
     * Each list is null, not empty, when its key is absent from the JSON.
     */
    private List<CounselorBean> teacher_list;

    public static VipOpenAllInfoBean objectFromData(String str) {
        return new Gson().fromJson(str, VipOpenAllInfoBean.class);
    }

    public String getDetail_img() {
        return detail_img;
    }

    public String getDetail_video_id() {
        return detail_video_id;
    }

    public String getDetail_video_img() {
        return detail_video_img;
    }

    public String getDetail_type() {
        return detail_type;
    }

    public String getNote() {
        return note;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getVideo_share_url() {
        return video_share_url;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getVideo_type() {
        return video_type;
    }

    public List<String> getUser_pay_list() {
        return user_pay_list;
    }

    public List<VipCaseBean> getSuccess_case_list() {
        return success_case_list;
    }

    public List<CounselorBean> getTeacher_list() {
        return teacher_list;
    }

    public void setDetail_img(String detail_img) {
        this.detail_img = detail_img;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setVideo_share_url(String video_share_url) {
        this.video_share_url = video_share_url;
    }

    public void setVideo_type(String video_type) {
        this.video_type = video_type;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public void setSuccess_case_list(List<VipCaseBean> success_case_list) {
        this.success_case_list = success_case_list;
    }

    public void setTeacher_list(List<CounselorBean> teacher_list) {
        this.teacher_list = teacher_list;
    }

    /**
     * TextUtils.equals tolerates null, so a missing detail_type gives false; only the exact text
     * "1" gives true, and "01" or " 1" do not.
     */
    public boolean isImgDetail() {
        return TextUtils.equals(detail_type, "1");
    }

}
