/*
 * Holds one user's profile as Serializable string fields plus a list of VipOperation entries, and
 * derives display values from them. Head image URLs are built by prefixing ConfigUtil.getImgUrl()
 * to relative paths, and in getAllHead a locally set head takes priority. Grade helpers turn the
 * vip_hGrade and hGrade strings into a fallback grade or a mapped code. Operation helpers search
 * vip_operation_list by operation code. Flags such as isqd and is_super are strings, read as true
 * only when they equal "1".
 */
package com.prinetra.university.common_work.userinfo;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.util.CommonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserProfile implements Serializable {


    /**
     * 会员角色
     */
    private String role;

    private String gender;
    private String city;
    private String head;
    private String prov;
    private String nickname;
    private String zj_uid;
    private String wx_account;
    private String next_vip_img;
    private String hGrade;
    private String fs;
    private String gz;
    private String jf;
    private String is_super;
    private String isqd;
    private String signature;
    private String dt;
    /**
     * Starts as an empty list, so a new UserProfile(), as UserUtils builds when no profile is
     * stored, iterates nothing and reports no operations.
     */
    private List<VipOperation> vip_operation_list = new ArrayList<>();
    private String vip_hGrade;
    private String vip_list_etime;
    private String vip_list_btime;
    private String discount;
    private String gk_year;
    private String vip_list_category_id;
    private String source_from_model_type;
    private String login_token;

    /**
     * Same value as the "0" literal that getVip_hGradeDefault treats as no VIP grade.
     */
    public static final String DEFAULT_VIP_HGRADE = "0";

    /**
     * Set through setLocalHead and, when non-empty, returned by getAllHead in place of head.
     */
    private String localHead;

    /**
     * Fixed at 1L; changing it makes instances written by Java serialization under the old value
     * fail to read back.
     */
    private static final long serialVersionUID = 1L;
    public String getIs_super() {
        return is_super;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getGender() {
        return gender;
    }


    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getHead() {
        return head;
    }

    /**
     * localHead wins unless ObjectUtils.isEmpty rejects it. Otherwise a relative head such as "a.png" becomes
     * ConfigUtil.getImgUrl() + "a.png", a head starting with "http" is kept, and a null head gives
     * "" rather than null.
     */
    public String getAllHead() {
        if (ObjectUtils.isEmpty(getLocalHead())) {
            if (head != null && !head.startsWith("http")) {
                return ConfigUtil.getImgUrl() + head;
            } else if (head == null) {
                return "";
            } else {
                return head;
            }
        } else {
            return getLocalHead();
        }
    }

    public String getLocalHead() {
        return localHead;
    }

    public void setLocalHead(String localHead) {
        this.localHead = localHead;
    }

    /**
     * A non-empty userHead is returned as is when it already starts with ConfigUtil.getImgUrl();
     * otherwise that base is prefixed, e.g. "u.png" gives base + "u.png". Unlike getAllHead, the
     * test is against the base URL, not "http". An empty or null userHead falls back to this
     * profile's getAllHead.
     */
    public String getFindHead(String userHead) {
        if (TextUtils.isEmpty(userHead)) {
            return getAllHead();
        } else {
            if (userHead.startsWith(ConfigUtil.getImgUrl())) {
                return userHead;
            } else {
                return ConfigUtil.getImgUrl() + userHead;
            }
        }
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getProv() {
        return prov;
    }

    public void setProv(String prov) {
        this.prov = prov;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }


    public String getZj_uid() {
        return zj_uid;
    }

    public void setZj_uid(String zj_uid) {
        this.zj_uid = zj_uid;
    }

    public String getWx_account() {
        return wx_account;
    }

    public void setWx_account(String wx_account) {
        this.wx_account = wx_account;
    }

    public String getNext_vip_img() {
        return next_vip_img;
    }

    public void setNext_vip_img(String next_vip_img) {
        this.next_vip_img = next_vip_img;
    }

    public String gethGrade() {
        return hGrade;
    }

    public void sethGrade(String hGrade) {
        this.hGrade = hGrade;
    }

    public String getFs() {
        return fs;
    }

    public void setFs(String fs) {
        this.fs = fs;
    }

    public String getGz() {
        return gz;
    }

    public void setGz(String gz) {
        this.gz = gz;
    }

    public String getJf() {
        return jf;
    }

    public void setJf(String jf) {
        this.jf = jf;
    }

    /**
     * Only the exact string "1" is true; null, "0" or any other value is false.
     */
    public boolean isQd() {
        return "1".equals(isqd);
    }

    public void setIsqd(String isqd) {
        this.isqd = isqd;
    }

    public boolean isSuper() {
        return "1".equals(is_super);
    }

    /**
     * Returns the field itself, so changes a caller makes to the list show up in find and
     * haveOperate.
     */
    public List<VipOperation> getVip_operation_list() {
        return vip_operation_list;
    }

    public String getDt() {
        return dt;
    }

    public void setDt(String dt) {
        this.dt = dt;
    }

    public String getVip_hGrade() {
        return vip_hGrade;
    }

    /**
     * vip_hGrade wins unless it is null or "0". In that case hGrade is used unless it too is null
     * or "0", and the last fallback is "3". E.g. vip_hGrade null and hGrade "2" give "2", both "0"
     * give "3", and vip_hGrade "1" gives "1" whatever hGrade is.
     */
    public String getVip_hGradeDefault() {
        String hs_grade = getVip_hGrade();
        String grade = gethGrade();
            if (hs_grade == null || TextUtils.equals(hs_grade,"0")){
                if (grade != null && !TextUtils.equals(grade,"0")){
                    hs_grade = grade;
                } else {
                    hs_grade = "3";
                }
            }
        return hs_grade;
    }
    /**
     * Maps hGrade "1", "2", "3" to "10", "11", "12"; null or any other value gives "".
     */
    public String getGrade() {
        if (TextUtils.equals(hGrade, "1")) {
            return "10";
        } else if (TextUtils.equals(hGrade, "2")) {
            return "11";
        } else if (TextUtils.equals(hGrade, "3")) {
            return "12";
        } else {
            return "";
        }
    }

    public String getVip_hGradeName() {
        // Passes the raw vip_hGrade, which may be null, with no getVip_hGradeDefault fallback.
        return CommonUtils.getIgValue(getVip_hGrade());
    }

    public void setVip_hGrade(String vip_hGrade) {
        this.vip_hGrade = vip_hGrade;
    }

    public String getVip_list_etime() {
        return vip_list_etime;
    }

    public String getVip_list_btime() {
        return vip_list_btime;
    }

    /**
     * Uses the first operation whose code matches and returns "" when none does, but a matching
     * entry's null etime is returned as null.
     */
    public String getEndTimeOfOperate(String operate_code) {
        VipOperation vipOperation = find(operate_code);
        if (vipOperation != null) {
            return vipOperation.getEtime();
        } else {
            return "";
        }
    }

    /**
     * Collects every operation code into a new list and checks it with List.contains, so a null
     * operate matches an entry whose code is null.
     */
    public boolean haveOperate(String operate) {
        return getAllOperations().contains(operate);
    }


    /**
     * Scans in list order and returns the first match; TextUtils.equals treats two nulls as equal.
     */
    private VipOperation find(String operate_code) {
        for (VipOperation vipOperation : vip_operation_list) {
            if (TextUtils.equals(vipOperation.getOperation_code(), operate_code)) {
                return vipOperation;
            }
        }
        return null;
    }

    private List<String> getAllOperations() {

        List<String> result = new ArrayList<>();
        for (VipOperation vipOperation : vip_operation_list) {
            // Reads the nested class's private field directly, which Java allows from the
            // enclosing class; duplicate codes are kept.
            result.add(vipOperation.operation_code);
        }

        return result;
    }


    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getGk_year() {
        return gk_year;
    }

    public String getVip_list_category_id() {
        return vip_list_category_id;
    }

    public void setVip_list_category_id(String vip_list_category_id) {
        this.vip_list_category_id = vip_list_category_id;
    }

    public String getSource_from_model_type() {
        return source_from_model_type;
    }

    public String getLogin_token() {
        return login_token;
    }

    /**
     * One VIP operation grant: an id, its operation code, begin and end times and a status, all
     * strings, exposed only through getters.
     */
    public static class VipOperation implements Serializable {
        private String btime;
        private String id;
        private String etime;
        private String operation_code;
        private String status;

        /**
         * Parameter order is id, operation_code, btime, etime, status, which differs from the
         * field declaration order; callers must pass arguments in this order.
         */
        public VipOperation(String id, String operation_code, String btime, String etime, String status) {
            this.id = id;
            this.operation_code = operation_code;
            this.btime = btime;
            this.etime = etime;
            this.status = status;
        }

        public String getId() {
            return id;
        }

        public String getBtime() {
            return btime;
        }

        public String getEtime() {
            return etime;
        }

        public String getOperation_code() {
            return operation_code;
        }

        public String getStatus() {
            return status;
        }
    }
}
