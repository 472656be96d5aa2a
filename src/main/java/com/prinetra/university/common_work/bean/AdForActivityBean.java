/*
 * Describes one promotional campaign from JSON, together with the original prices listed per grade
 * in vip_price_list. The static findDiscount scans a list of campaigns. It returns the first one
 * whose activity_type fits both the mode reported by MjMsg.isBkdx() and the caller's grade string.
 * All matching uses exact string equality, so "03" or " 3" never equals "3". Every other member is
 * a plain accessor over a string or list field.
 */
package com.prinetra.university.common_work.bean;

import android.text.TextUtils;

import com.prinetra.university.common_work.mj.MjMsg;

import java.io.Serializable;
import java.util.List;

/**
 * 促销活动
 */
public class AdForActivityBean implements Serializable {

    /**
     * An explicit version keeps older serialized campaigns loadable after compatible field
     * changes; a computed one would shift with any class edit.
     */
    private static final long serialVersionUID = 1L;


    /**
     * activity_id : 1
     * activity_name : 百步登天
     * activity_image : 3213123.png
     * btime : 2017/04/23
     * etime : 2017/05/23
     * ios_vc :
     * android_vc :
     * inapp : 1
     * addr :
     * vip_price_list : [{"category_id":"1","original_money":"500","hGrade":"3"}]
     */

    private String activity_id;//促销活动id
    private String activity_name;//促销活动
    private String activity_image;//图片路径
    private String btime;//开始时间：年-月-日
    private String etime;//结束时间：年-月-日
    private String ios_vc;// 对应的ios一级功能编码
    private String android_vc;// 对应的Android一级功能编码
    private String inapp;// 1:站内 0:站外打开一个浏览器
    private String nums;// 打开APP，对应模块位置的广告数量
    private String h5_url;//打开地址
    private String coupon_id;//参与促销活动 使用的优惠码id
    /**
     * findDiscount compares this against "0" to "4" as text; null or any other value never matches
     * in either branch.
     */
    private String activity_type;
    private String take_original_price;//采取高考数据原始价格
    private String litre_original_price;//采取后台管理员设置的原始价格
    private String skip_type;// 1==弹框 2 ==跳转 0==不需要处理
    /**
     * Null when the JSON has no activity_tag; an empty JSON array gives an empty list instead.
     */
    private List<String> activity_tag;
    /**
     * category_id : 1
     * original_money : 500
     * hGrade : 3
     */

    private List<VipPrice> vip_price_list;


    /**
     * Walks the list in its given order and returns the first match, so list order sets priority.
     * Returns null for an empty list or when nothing qualifies, and a null list throws
     * NullPointerException from the for-each. Example with isBkdx() true and grade "3": for types
     * ["3","1"], "3" needs grade "4" and is passed over, then "1" accepts "3", so the second
     * campaign is returned.
     */
    public static AdForActivityBean findDiscount(List<AdForActivityBean> list, String grade) {
        for (AdForActivityBean adForActivityBean : list) {
            // Chooses the rule set for each element. In the else branch the grade is ignored
            // entirely.
            if (MjMsg.isBkdx()) {
                // Type "0" matches any grade, even null, so a type-"0" campaign earlier in the
                // list always wins in this branch.
                if (TextUtils.equals(adForActivityBean.getActivity_type(), "0")) {
                    return adForActivityBean;
                }
                // Grade table for this branch: "2" matches types 0, 2 and 4; "3" matches 0 and 1;
                // "4" matches 0, 1, 3 and 4; any other grade matches only type 0.
                if (TextUtils.equals(adForActivityBean.getActivity_type(), "1") && (TextUtils.equals(grade, "3") || TextUtils.equals(grade, "4"))) {
                    return adForActivityBean;
                }
                if (TextUtils.equals(adForActivityBean.getActivity_type(), "2") && (TextUtils.equals(grade, "2"))) {
                    return adForActivityBean;
                }
                if (TextUtils.equals(adForActivityBean.getActivity_type(), "3") && (TextUtils.equals(grade, "4"))) {
                    return adForActivityBean;
                }
                if (TextUtils.equals(adForActivityBean.getActivity_type(), "4") && (TextUtils.equals(grade, "2") || TextUtils.equals(grade, "4"))) {
                    return adForActivityBean;
                }
            } else {
                // Only type "1" qualifies here, whatever the grade, so campaigns of types "0",
                // "2", "3" and "4" are never returned in this mode.
                if (TextUtils.equals(adForActivityBean.getActivity_type(), "1")) {
                    return adForActivityBean;
                }
            }
        }
        // Reached when the loop finds no match, so callers must check for null before using the
        // result.
        return null;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public String getActivity_image() {
        return activity_image;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public List<String> getActivity_tag() {
        return activity_tag;
    }

    public String getActivity_type() {
        return activity_type;
    }

    public String getAndroid_vc() {
        return android_vc;
    }

    public String getBtime() {
        return btime;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public String getEtime() {
        return etime;
    }

    public String getH5_url() {
        return h5_url;
    }

    public String getInapp() {
        return inapp;
    }

    public String getIos_vc() {
        return ios_vc;
    }

    public String getLitre_original_price() {
        return litre_original_price;
    }

    public String getNums() {
        return nums;
    }

    public String getSkip_type() {
        return skip_type;
    }

    public String getTake_original_price() {
        return take_original_price;
    }

    public List<VipPrice> getVip_price_list() {
        return vip_price_list;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public void setActivity_image(String activity_image) {
        this.activity_image = activity_image;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    public void setActivity_tag(List<String> activity_tag) {
        this.activity_tag = activity_tag;
    }

    public void setActivity_type(String activity_type) {
        this.activity_type = activity_type;
    }

    public void setAndroid_vc(String android_vc) {
        this.android_vc = android_vc;
    }

    public void setBtime(String btime) {
        this.btime = btime;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }

    public void setH5_url(String h5_url) {
        this.h5_url = h5_url;
    }

    public void setInapp(String inapp) {
        this.inapp = inapp;
    }

    public void setIos_vc(String ios_vc) {
        this.ios_vc = ios_vc;
    }

    public void setLitre_original_price(String litre_original_price) {
        this.litre_original_price = litre_original_price;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    public void setSkip_type(String skip_type) {
        this.skip_type = skip_type;
    }

    public void setTake_original_price(String take_original_price) {
        this.take_original_price = take_original_price;
    }

    public void setVip_price_list(List<VipPrice> vip_price_list) {
        this.vip_price_list = vip_price_list;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing AdForActivityBean. It
     * implements Serializable, and the enclosing bean is serialized along with it.
     */
    public class VipPrice implements Serializable {
        /**
         * category_id : 1
         * original_money : 500
         * hGrade : 3
         */

        private String category_id;//促销类别ID
        /**
         * Kept as text, e.g. "500" in the sample, so it must be parsed before any arithmetic.
         */
        private String original_money;//原价
        private String hGrade;//高一 高二 高三

        public String getCategory_id() {
            return category_id;
        }

        public String getOriginal_money() {
            return original_money;
        }

        /**
         * The accessor names keep the field's lowercase h prefix, giving gethGrade and sethGrade.
         */
        public String gethGrade() {
            return hGrade;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public void setOriginal_money(String original_money) {
            this.original_money = original_money;
        }

        public void sethGrade(String hGrade) {
            this.hGrade = hGrade;
        }
    }
}
