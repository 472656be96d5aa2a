/*
 * Carries the settings for a launch-time popup read from JSON: placement and feature codes, a
 * start and end time, login and repeat flags, two images, and a list of modules. Each module names
 * a type and the ids of its items. No getter converts or defaults a value, so every scalar comes
 * back as the raw string or null. toString prints the nested module list through ModuleListBean's
 * own toString, so one call shows the whole structure for logging.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 开屏活动弹窗实体类
 */
public class AlertShowBean implements Serializable {

    /**
     * id : 1
     * mini_url : 111
     * addr : 111
     * ios_vc : 111
     * android_vc : 111
     * ht_id : 111
     * btime : 2017/10/30 17:38
     * etime : 2018-10-31 17:38:48
     * inapp : 111
     * is_login : 0
     * cycle_lenth : 1
     * nums : 1
     * is_not_trip_again : 1
     * img : 111
     * thumb_img : 111
     * module_list : [{"module_type":"3","module_info_ids":["1","2","3"]}]
     */

    private String id;
    /**
     * Not accompanied here by a mini-program type field as in AdBean, and no default is applied
     * when it is empty.
     */
    private String mini_url;
    private String addr;
    private String ios_vc;
    private String android_vc;
    private String ht_id;
    private String btime;
    private String etime;
    private String inapp;
    /**
     * Unlike AdBean, no boolean helper exists; getIs_login returns the raw text, and the caller
     * has to compare it to "0" or "1".
     */
    private String is_login;
    private String cycle_lenth;
    private String nums;
    private String is_not_trip_again;
    private String img;
    private String thumb_img;
    /**
     * Absent from the sample above, but still filled when the JSON carries a mini_appid key.
     */
    private String mini_appid;
    /**
     * Null when the JSON has no module_list, so check for null before iterating.
     */
    private List<ModuleListBean> module_list;

    public String getAddr() {
        return addr;
    }

    public String getAndroid_vc() {
        return android_vc;
    }

    public String getBtime() {
        return btime;
    }

    public String getCycle_lenth() {
        return cycle_lenth;
    }

    public String getEtime() {
        return etime;
    }

    public String getHt_id() {
        return ht_id;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getInapp() {
        return inapp;
    }

    public String getIos_vc() {
        return ios_vc;
    }

    public String getIs_login() {
        return is_login;
    }

    public String getIs_not_trip_again() {
        return is_not_trip_again;
    }

    public String getMini_appid() {
        return mini_appid;
    }

    public String getMini_url() {
        return mini_url;
    }

    public List<ModuleListBean> getModule_list() {
        return module_list;
    }

    public String getNums() {
        return nums;
    }

    public String getThumb_img() {
        return thumb_img;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setAndroid_vc(String android_vc) {
        this.android_vc = android_vc;
    }

    public void setBtime(String btime) {
        this.btime = btime;
    }

    public void setCycle_lenth(String cycle_lenth) {
        this.cycle_lenth = cycle_lenth;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }

    public void setHt_id(String ht_id) {
        this.ht_id = ht_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setInapp(String inapp) {
        this.inapp = inapp;
    }

    public void setIos_vc(String ios_vc) {
        this.ios_vc = ios_vc;
    }

    public void setIs_login(String is_login) {
        this.is_login = is_login;
    }

    public void setIs_not_trip_again(String is_not_trip_again) {
        this.is_not_trip_again = is_not_trip_again;
    }

    public void setMini_appid(String mini_appid) {
        this.mini_appid = mini_appid;
    }

    public void setMini_url(String mini_url) {
        this.mini_url = mini_url;
    }

    public void setModule_list(List<ModuleListBean> module_list) {
        this.module_list = module_list;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    public void setThumb_img(String thumb_img) {
        this.thumb_img = thumb_img;
    }

    @Override
    public String toString() {
        // String concatenation writes null fields as the text "null", and module_list is printed
        // through List.toString, which calls each ModuleListBean's toString in list order.
        return "AlertShowBean{" +
                "id='" + id + '\'' +
                ", mini_url='" + mini_url + '\'' +
                ", addr='" + addr + '\'' +
                ", ios_vc='" + ios_vc + '\'' +
                ", android_vc='" + android_vc + '\'' +
                ", ht_id='" + ht_id + '\'' +
                ", btime='" + btime + '\'' +
                ", etime='" + etime + '\'' +
                ", inapp='" + inapp + '\'' +
                ", is_login='" + is_login + '\'' +
                ", cycle_lenth='" + cycle_lenth + '\'' +
                ", nums='" + nums + '\'' +
                ", is_not_trip_again='" + is_not_trip_again + '\'' +
                ", img='" + img + '\'' +
                ", thumb_img='" + thumb_img + '\'' +
                ", module_list=" + module_list +
                '}';
    }

    /**
     * Static nested class, so it can be built without an AlertShowBean instance. It implements
     * Serializable itself.
     */
    public static class ModuleListBean implements Serializable {
        /**
         * module_type : 3
         * module_info_ids : ["1","2","3"]
         */

        private String module_type;
        /**
         * Null when the key is missing; an empty JSON array gives an empty list. Ids stay strings
         * in their JSON order.
         */
        private List<String> module_info_ids;

        public List<String> getModule_info_ids() {
            return module_info_ids;
        }

        public String getModule_type() {
            return module_type;
        }

        public void setModule_info_ids(List<String> module_info_ids) {
            this.module_info_ids = module_info_ids;
        }

        public void setModule_type(String module_type) {
            this.module_type = module_type;
        }

        @Override
        public String toString() {
            // The outer AlertShowBean.toString embeds this text, so changing the format also
            // changes the outer log line.
            return "ModuleListBean{" +
                    "module_type='" + module_type + '\'' +
                    ", module_info_ids=" + module_info_ids +
                    '}';
        }
    }
}
