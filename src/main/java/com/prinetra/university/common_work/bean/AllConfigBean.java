/*
 * Holds the app-wide configuration that arrives as one JSON object: scalar settings as strings,
 * two popup ads typed as AdBean, bottom navigation entries, VIP zone tiles, home icons, version
 * info and a bottom activity entry. Three nested types model the list and object members. MenuBean
 * and BottomActivityInfo are static, while VipZone is an inner class bound to an enclosing
 * AllConfigBean. Every member is a plain accessor with no parsing or defaults, so each value is
 * exactly what deserialization stored, or null.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Serializing an
 * instance also requires every non-null field type to be Serializable, or writeObject throws
 * NotSerializableException.
 */
public class AllConfigBean implements Serializable {

    private String cj_title;
    private String app_enc_key;
    private String itembank_url;
    private String imgurl;
    private String is_white;
    private String kt_vip_banner;
    /**
     * Typed as AdBean, so the image/img and other alternate-key mappings, plus AdBean's "0"
     * default for mini_type, apply to both popup entries.
     */
    private AdBean alert_index;
    private AdBean alert_app_index;
    private String polyv_video_id;//专题视频ID
    private String is_show_expert_entrance;//是否显示找专家入口，1：显示，0：不显示
    private String vip_expert;//专家名称
    private String tb_area_set;//0-安徽,1-浙江,2-广东
    /**
     * Has a getter but no setter, so only deserialization fills it; null when the key is absent.
     */
    private List<String> spring_gao_kao_open_kq;//春季高考开放志愿批次
    private List<MenuBean> menu_list;//底部导航
    private List<VipZone> vip_zone;//VIP专区
    private List<HomeIconsBean> home_icons;//首页配置
    private AppVersionInfoBean app_version_info;//app版本信息
    private String tips;//账号过期、账号重复登录提示
    private BottomActivityInfo bottom_activity;//底部弹窗频道入口数据
    /**
     * Static, so a MenuBean can be created without an AllConfigBean, and serializing one writes
     * only its own fields.
     */
    public static class MenuBean implements Serializable {
        private String name;
        private String type;
        private String h5_url;
        /**
         * Each tab image comes as both a file id and a URL, one pair for the normal state and one
         * for the checked state below.
         */
        private String img_fid;
        private String img_url;
        private String checked_img_fid;
        private String checked_img_url;
        /**
         * Kept as a string, so ordering menus by plain text comparison would place "10" before
         * "9"; parse it before sorting numerically.
         */
        private String sort;

        public String getChecked_img_fid() {
            return checked_img_fid;
        }

        public String getChecked_img_url() {
            return checked_img_url;
        }

        public String getH5_url() {
            return h5_url;
        }

        public String getImg_fid() {
            return img_fid;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getName() {
            return name;
        }

        public String getSort() {
            return sort;
        }

        public String getType() {
            return type;
        }

        public void setChecked_img_fid(String checked_img_fid) {
            this.checked_img_fid = checked_img_fid;
        }

        public void setChecked_img_url(String checked_img_url) {
            this.checked_img_url = checked_img_url;
        }

        public void setH5_url(String h5_url) {
            this.h5_url = h5_url;
        }

        public void setImg_fid(String img_fid) {
            this.img_fid = img_fid;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setType(String type) {
            this.type = type;
        }


    }

    /**
     * An inner, non-static class, so creating one needs an enclosing instance, as in config.new
     * VipZone(img, type). Serializing a VipZone also writes the enclosing AllConfigBean, which
     * makes a single tile as heavy as the whole config.
     */
    public class VipZone implements Serializable {

        /**
         * img : http://203.0.113.10/upload/micro/example.png
         * mod_type : 1
         */

        private String img;
        private String mod_type;

        /**
         * Leaves both fields null until the setters or deserialization fill them.
         */
        public VipZone() {
        }

        /**
         * Sets both fields at once for tiles built in code rather than parsed.
         */
        public VipZone(String img, String mod_type) {
            this.img = img;
            this.mod_type = mod_type;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getMod_type() {
            return mod_type;
        }

        public void setMod_type(String mod_type) {
            this.mod_type = mod_type;
        }
    }

    /**
     * Static and Serializable on its own, so it can be passed separately from the config object.
     */
    public static class BottomActivityInfo implements Serializable {

        /**
         * img : https://picsum.photos/200/300
         * login_type : 1
         * name : xsxd
         * url : 190001
         */

        private String img;
        private String login_type;//是否需要登录：1=需要，0=不需要
        private String name;
        /**
         * Compared as text, so the value "-1" must match including its minus sign. Null when the
         * key is missing, which matches none of the three listed states.
         */
        private String state;//0=弹窗挂件，1=常驻icon，-1不需要显示任何icon
        private String url;//跳转地址，1=模拟高考，2=真题演练，3=知识拓展

        public String getImg() {
            return img;
        }

        public String getLogin_type() {
            return login_type;
        }

        public String getName() {
            return name;
        }

        public String getState() {
            return state;
        }

        public String getUrl() {
            return url;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setLogin_type(String login_type) {
            this.login_type = login_type;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public String getCj_title() {
        return cj_title;
    }

    public String getApp_enc_key() {
        return app_enc_key;
    }

    public String getItembank_url() {
        return itembank_url;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getIs_white() {
        return is_white;
    }

    public String getKt_vip_banner() {
        return kt_vip_banner;
    }

    public String getPolyv_video_id() {
        return polyv_video_id;
    }

    public String getIs_show_expert_entrance() {
        return is_show_expert_entrance;
    }

    public String getVip_expert() {
        return vip_expert;
    }

    public AdBean getAlert_index() {
        return alert_index;
    }

    public AdBean getAlert_app_index() {
        return alert_app_index;
    }

    public String getTb_area_set() {
        return tb_area_set;
    }

    public List<String> getSpring_gao_kao_open_kq() {
        return spring_gao_kao_open_kq;
    }

    public BottomActivityInfo getBottom_activity() {
        return bottom_activity;
    }

    public List<MenuBean> getMenu_list() {
        return menu_list;
    }

    public List<VipZone> getVip_zone() {
        return vip_zone;
    }

    public List<HomeIconsBean> getHome_icons() {
        return home_icons;
    }

    public AppVersionInfoBean getApp_version_info() {
        return app_version_info;
    }

    public String getTips() {
        return tips;
    }

    public void setAlert_app_index(AdBean alert_app_index) {
        this.alert_app_index = alert_app_index;
    }

    public void setAlert_index(AdBean alert_index) {
        this.alert_index = alert_index;
    }

    public void setApp_enc_key(String app_enc_key) {
        this.app_enc_key = app_enc_key;
    }

    public void setApp_version_info(AppVersionInfoBean app_version_info) {
        this.app_version_info = app_version_info;
    }

    public void setBottom_activity(BottomActivityInfo bottom_activity) {
        this.bottom_activity = bottom_activity;
    }

    public void setCj_title(String cj_title) {
        this.cj_title = cj_title;
    }

    public void setHome_icons(List<HomeIconsBean> home_icons) {
        this.home_icons = home_icons;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public void setIs_white(String is_white) {
        this.is_white = is_white;
    }

    public void setItembank_url(String itembank_url) {
        this.itembank_url = itembank_url;
    }

    public void setKt_vip_banner(String kt_vip_banner) {
        this.kt_vip_banner = kt_vip_banner;
    }

    public void setMenu_list(List<MenuBean> menu_list) {
        this.menu_list = menu_list;
    }

    public void setPolyv_video_id(String polyv_video_id) {
        this.polyv_video_id = polyv_video_id;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setVip_expert(String vip_expert) {
        this.vip_expert = vip_expert;
    }

    public void setVip_zone(List<VipZone> vip_zone) {
        this.vip_zone = vip_zone;
    }

}
