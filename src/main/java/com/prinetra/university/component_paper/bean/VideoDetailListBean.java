/*
 * Holds one video detail record: twenty-five string fields, a boolean mIsSc, an untyped banben
 * value and a boolean isChecked used as selection state. Every field has a plain getter and setter
 * with no validation, so values, including null, are stored as given. Because the class is
 * Serializable and none of its fields are transient, the isChecked and mIsSc flags travel with the
 * object when it is serialized, alongside the string data.
 */
package com.prinetra.university.component_paper.bean;

import java.io.Serializable;

public class VideoDetailListBean implements Serializable {

    /**
     * Count-like values such as nums, ks_nums, pl_nums and view_nums are kept as strings, so
     * callers must parse them and expect null.
     */
    private String nums;
    private String url;
    private String xk_id;
    private String teach_name;
    private String vp_id;
    private String info;
    private String zsd_title;
    /**
     * teacher_name is separate from teach_name above: each has its own accessors, and setting one
     * leaves the other as it was.
     */
    private String teacher_name;
    private String teach_title;
    private String ks_nums;
    private String nianji;
    private String v_id;
    private String xueduan;
    private String nianji_name;
    private String teach_image;
    private String is_wbl;
    private String pl_nums;
    private String img;
    private String view_nums;
    private String vkname;
    private String last_time;
    private String teach_content;
    private String xueke;
    private String tid;
    private String name;
    /**
     * The m prefix makes the field name differ from its accessors isSc and setIsSc, so anything
     * that matches fields by name sees mIsSc.
     */
    private boolean mIsSc;
    /**
     * Typed as Object so it can hold any value, and when the object is serialized this value must
     * itself be Serializable or writing fails with NotSerializableException.
     */
    private Object banben;

    /**
     * Starts false for each new instance and has no counterpart among the record's data fields;
     * within this class only setChecked writes it.
     */
    private boolean isChecked;

    public Object getBanben() {
        return banben;
    }

    public void setBanben(Object banben) {
        this.banben = banben;
    }

    public String getNums() {
        return nums;
    }

    public String getUrl() {
        return url;
    }

    public String getXk_id() {
        return xk_id;
    }

    public String getTeach_name() {
        return teach_name;
    }

    public String getVp_id() {
        return vp_id;
    }

    public String getInfo() {
        return info;
    }

    public String getZsd_title() {
        return zsd_title;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public String getTeach_title() {
        return teach_title;
    }

    public String getKs_nums() {
        return ks_nums;
    }

    public String getNianji() {
        return nianji;
    }

    public String getV_id() {
        return v_id;
    }

    public String getXueduan() {
        return xueduan;
    }

    public String getNianji_name() {
        return nianji_name;
    }

    public String getTeach_image() {
        return teach_image;
    }

    public String getIs_wbl() {
        return is_wbl;
    }

    public String getPl_nums() {
        return pl_nums;
    }

    public String getImg() {
        return img;
    }

    public String getView_nums() {
        return view_nums;
    }

    public String getVkname() {
        return vkname;
    }

    public String getLast_time() {
        return last_time;
    }

    public String getTeach_content() {
        return teach_content;
    }

    public String getXueke() {
        return xueke;
    }

    public String getTid() {
        return tid;
    }

    /**
     * This getter is named after the field itself and is paired with setChecked rather than
     * setIsChecked.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns mIsSc, and the getter name drops the m prefix.
     */
    public boolean isSc() {
        return mIsSc;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setXk_id(String xk_id) {
        this.xk_id = xk_id;
    }

    public void setTeach_name(String teach_name) {
        this.teach_name = teach_name;
    }

    public void setVp_id(String vp_id) {
        this.vp_id = vp_id;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setZsd_title(String zsd_title) {
        this.zsd_title = zsd_title;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public void setTeach_title(String teach_title) {
        this.teach_title = teach_title;
    }

    public void setKs_nums(String ks_nums) {
        this.ks_nums = ks_nums;
    }

    public void setNianji(String nianji) {
        this.nianji = nianji;
    }

    public void setV_id(String v_id) {
        this.v_id = v_id;
    }

    public void setXueduan(String xueduan) {
        this.xueduan = xueduan;
    }

    public void setNianji_name(String nianji_name) {
        this.nianji_name = nianji_name;
    }

    public void setTeach_image(String teach_image) {
        this.teach_image = teach_image;
    }

    public void setIs_wbl(String is_wbl) {
        this.is_wbl = is_wbl;
    }

    public void setPl_nums(String pl_nums) {
        this.pl_nums = pl_nums;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setView_nums(String view_nums) {
        this.view_nums = view_nums;
    }

    public void setVkname(String vkname) {
        this.vkname = vkname;
    }

    public void setLast_time(String last_time) {
        this.last_time = last_time;
    }

    public void setTeach_content(String teach_content) {
        this.teach_content = teach_content;
    }

    public void setXueke(String xueke) {
        this.xueke = xueke;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    /**
     * The parameter name differs from the field, so no this qualifier is needed.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stores the flag that isSc reads back.
     */
    public void setIsSc(boolean isSc) {
        this.mIsSc = isSc;
    }

}
