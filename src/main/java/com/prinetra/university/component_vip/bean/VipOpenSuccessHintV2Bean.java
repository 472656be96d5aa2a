/*
 * Parses a JSON object into two time strings, vip_list_btime and vip_list_etime, and a list of
 * NextVipInfoBean entries with six text fields each. objectFromData on the outer class builds the
 * whole tree in one Gson pass, matching keys to field names, and NextVipInfoBean has its own
 * objectFromData for a single entry. Times and amounts stay as text and are not parsed here.
 */
package com.prinetra.university.component_vip.bean;

import com.google.gson.Gson;

import java.util.List;

public class VipOpenSuccessHintV2Bean {

    private String vip_list_btime;
    private String vip_list_etime;
    /**
     * Null, not empty, when the JSON lacks next_vip_info.
     */
    private List<NextVipInfoBean> next_vip_info;

    public static VipOpenSuccessHintV2Bean objectFromData(String str) {
        return new Gson().fromJson(str, VipOpenSuccessHintV2Bean.class);
    }

    public List<NextVipInfoBean> getNext_vip_info() {
        return next_vip_info;
    }

    public String getVip_list_btime() {
        return vip_list_btime;
    }

    public String getVip_list_etime() {
        return vip_list_etime;
    }

    public void setNext_vip_info(List<NextVipInfoBean> next_vip_info) {
        this.next_vip_info = next_vip_info;
    }

    public void setVip_list_btime(String vip_list_btime) {
        this.vip_list_btime = vip_list_btime;
    }

    public void setVip_list_etime(String vip_list_etime) {
        this.vip_list_etime = vip_list_etime;
    }

    /**
     * Static nested, since Gson cannot construct a non-static inner class without an enclosing
     * instance.
     */
    public static class NextVipInfoBean {

        private String category_id;
        private String discount_remark;
        private String img;
        /**
         * Kept as a String, so a caller needing a number must parse it and handle text that is not
         * numeric.
         */
        private String remain_money;
        private String title;
        private String url;

        public static NextVipInfoBean objectFromData(String str) {
            return new Gson().fromJson(str, NextVipInfoBean.class);
        }

        public String getCategory_id() {
            return category_id;
        }

        public String getDiscount_remark() {
            return discount_remark;
        }

        public String getImg() {
            return img;
        }

        public String getRemain_money() {
            return remain_money;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public void setDiscount_remark(String discount_remark) {
            this.discount_remark = discount_remark;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setRemain_money(String remain_money) {
            this.remain_money = remain_money;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
