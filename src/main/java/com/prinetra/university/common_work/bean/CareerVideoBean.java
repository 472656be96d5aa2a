/*
 * Serializable record of one video or classroom session with its times, price, counts and links.
 * Most fields are Strings, while is_pay is an int.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

public class CareerVideoBean implements Serializable {

    private String number;
    private String endtime;
    private String day_num;
    private String update_time;
    private String etime;
    private String addr;
    private String period;
    private String base_num;
    private String date;
    private String classroom_guid;
    private String count_signup;
    private int is_pay;
    private String study_num;
    private String begintime;
    private String is_video;
    private String btime;
    private String price;
    private String detail_url;
    private String task_id;
    private String title;
    private String img;
    private String careerplan_type;

    /**
     * Sets only the guid, task id, title, image and plan type. Every other String field stays null
     * and is_pay stays 0 until something else fills them. Callers that build a bean here must
     * expect nulls from getters such as getPrice or getDetail_url.
     */
    public CareerVideoBean(String classroom_guid, String task_id, String title, String img, String careerplan_type) {
        this.classroom_guid = classroom_guid;
        this.task_id = task_id;
        this.title = title;
        this.img = img;
        this.careerplan_type = careerplan_type;
    }

    public String getAddr() {
        return addr;
    }

    public String getBase_num() {
        return base_num;
    }

    public String getBegintime() {
        return begintime;
    }

    public String getBtime() {
        return btime;
    }

    public String getCareerplan_type() {
        return careerplan_type;
    }

    public String getClassroom_guid() {
        return classroom_guid;
    }

    public String getCount_signup() {
        return count_signup;
    }

    public String getDate() {
        return date;
    }

    public String getDay_num() {
        return day_num;
    }

    public String getDetail_url() {
        return detail_url;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getEtime() {
        return etime;
    }

    public String getImg() {
        return img;
    }

    public int getIs_pay() {
        return is_pay;
    }

    public String getIs_video() {
        return is_video;
    }

    public String getNumber() {
        return number;
    }

    public String getPeriod() {
        return period;
    }

    public String getPrice() {
        return price;
    }

    public String getStudy_num() {
        return study_num;
    }

    public String getTask_id() {
        return task_id;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdate_time() {
        return update_time;
    }

    /**
     * Only this field and number can be changed after construction; all other fields have getters
     * alone.
     */
    public void setCareerplan_type(String careerplan_type) {
        this.careerplan_type = careerplan_type;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
