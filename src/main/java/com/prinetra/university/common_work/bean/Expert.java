/*
 * Carries one expert's profile, service, media and pricing fields, almost all kept as raw strings.
 * A few getters derive display values: a placeholder name, a subscription trimmed to an integer
 * when it is exact, and a flag read from zj_tag_icon. The nested LEVEL enum maps level codes 1 to
 * 3 to a label and two nameplate drawables. ExpertBean.getInfo(LEVEL) parses the level string and
 * compares it with these codes to pick out experts of one tier.
 */
package com.prinetra.university.common_work.bean;

import android.text.TextUtils;

import com.prinetra.university.common_work.R;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class Expert implements Serializable {

    /**
     * The fixed serialVersionUID keeps serialized Expert objects readable after compatible field
     * changes; changing it makes older serialized data fail to load.
     */
    private static final long serialVersionUID = 1;

    private String background;
    private String content;
    private String deliver_result;
    private String deliver_result_img;
    private String designation;
    private String dt_img;
    private String dt_img_center;
    private String experience;
    private String favorable_rating;
    private String flow_chart;
    private String id;
    private String is_hot;
    private String is_ht;
    private String is_tj;
    private String jieda;
    private String jieshao;
    private String label;
    /**
     * The numeric level code is kept as a string, and ExpertBean parses it before comparing it
     * with LEVEL.getType, so "2" matches BETTER.
     */
    private String level;
    private String name;
    private String pc_smallimg;
    /**
     * Price and the other counts and ratings below are stored as text and are not validated or
     * parsed in this class.
     */
    private String price;
    private String remain_person_num;
    private String score;
    private String service_area;
    private String service_case;
    private String service_explain;
    private String service_num;
    private String skill_field;
    private String smallimg;
    private String sort;
    private String status;
    /**
     * The raw subscription text is formatted by getSubscriptionShow and returned unchanged by
     * getSubscription.
     */
    private String subscription;
    private String time;
    private String tj_reason;
    private String type;
    private String userid;
    private String valid_time;
    private String role;
    private String tip;
    private String version;
    private String wx_account;
    private String uid;
    private String service_person_num;
    /**
     * This list has no initializer, so it stays null unless the parsed data supplies it.
     */
    private List<String> service_case_img;
    private String pc_head;
    private String head;
    private String zhiwu;
    private String service_explain_img;
    /**
     * Stored as a string, and isZj_tag_icon reads it as a flag.
     */
    private String zj_tag_icon;

    public String getBackground() {
        return background;
    }

    public String getContent() {
        return content;
    }

    public String getDeliver_result() {
        return deliver_result;
    }

    public String getDeliver_result_img() {
        return deliver_result_img;
    }

    public String getDesignation() {
        return designation;
    }

    public String getDt_img() {
        return dt_img;
    }

    public String getDt_img_center() {
        return dt_img_center;
    }

    public String getExperience() {
        return experience;
    }

    public String getFavorable_rating() {
        return favorable_rating;
    }

    public String getFlow_chart() {
        return flow_chart;
    }

    public String getId() {
        return id;
    }

    public String getIs_hot() {
        return is_hot;
    }

    public String getIs_ht() {
        return is_ht;
    }

    public String getIs_tj() {
        return is_tj;
    }

    public String getJieda() {
        return jieda;
    }

    public String getJieshao() {
        return jieshao;
    }

    public String getLabel() {
        return label;
    }

    public String getLevel() {
        return level;
    }

    public String getName() {
        // TextUtils.isEmpty treats both null and "" as missing. In either case a fixed placeholder
        // label is returned, so callers never get an empty name.
        if (TextUtils.isEmpty(name)) {
            return "专家名字未设置";
        }
        return name;
    }

    public String getPc_smallimg() {
        return pc_smallimg;
    }

    public String getPrice() {
        return price;
    }

    public String getRemain_person_num() {
        return remain_person_num;
    }

    public String getScore() {
        return score;
    }

    public String getService_area() {
        return service_area;
    }

    public String getService_case() {
        return service_case;
    }

    public String getService_explain() {
        return service_explain;
    }

    public String getService_num() {
        return service_num;
    }

    public String getSkill_field() {
        return skill_field;
    }

    public String getSmallimg() {
        return smallimg;
    }

    public String getSort() {
        return sort;
    }

    public String getStatus() {
        return status;
    }

    public String getSubscription() {
        return subscription;
    }

    // Shows the subscription as an integer when it has no fractional part
    public String getSubscriptionShow() {
        try {
            // toBigIntegerExact throws when any nonzero fraction would be lost. "12.00" gives "12"
            // and "1e2" gives "100", but "12.5" throws and falls back to "12.5". Non-numeric text
            // such as "abc" throws NumberFormatException, and null throws NullPointerException;
            // both are caught.
            return new BigDecimal(subscription).toBigIntegerExact().toString();
        } catch (Exception e) {
            // String.valueOf turns a null subscription into the text "null" and returns any other
            // unparseable text as it is.
            return String.valueOf(subscription);
        }
    }

    public String getTime() {
        return time;
    }

    public String getTj_reason() {
        return tj_reason;
    }

    public String getType() {
        return type;
    }

    public String getUserid() {
        return userid;
    }

    public String getValid_time() {
        return valid_time;
    }

    public String getRole() {
        return role;
    }

    public String getTip() {
        return tip;
    }

    public String getVersion() {
        return version;
    }

    public String getWx_account() {
        return wx_account;
    }

    public String getUid() {
        return uid;
    }

    public String getService_person_num() {
        return service_person_num;
    }

    public List<String> getService_case_img() {
        return service_case_img;
    }

    public String getPc_head() {
        return pc_head;
    }

    public String getHead() {
        return head;
    }

    public String getZhiwu() {
        return zhiwu;
    }

    public String getService_explain_img() {
        return service_explain_img;
    }

    public String getZj_tag_icon() {
        return zj_tag_icon;
    }

    /**
     * Only the exact string "1" counts as set. TextUtils.equals handles null, so a missing value
     * gives false instead of throwing.
     */
    public boolean isZj_tag_icon() {
        return TextUtils.equals(zj_tag_icon, "1");
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDt_img(String dt_img) {
        this.dt_img = dt_img;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setJieda(String jieda) {
        this.jieda = jieda;
    }

    public void setJieshao(String jieshao) {
        this.jieshao = jieshao;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSmallimg(String smallimg) {
        this.smallimg = smallimg;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setValid_time(String valid_time) {
        this.valid_time = valid_time;
    }

    public void setZhiwu(String zhiwu) {
        this.zhiwu = zhiwu;
    }

    /**
     * Each constant pairs a numeric level code with a display label and a primary nameplate
     * drawable. The codes 1, 2 and 3 are what the level string of an Expert is compared against.
     */
    public static enum LEVEL {
        MIDDLE(1, "中级专家", R.drawable.vip_icon_nameplate_intermediate),
        BETTER(2, "高级专家", R.drawable.vip_icon_nameplate_senior),
        SUPER(3, "特级专家", R.drawable.vip_icon_nameplate_super);

        private final int type;
        private final String desc;
        private final int icon1;

        LEVEL(int type, String desc, int icon1) {
            this.type = type;
            this.desc = desc;
            this.icon1 = icon1;
        }

        /**
         * Does a linear search over the three constants and returns null for a code with no match,
         * such as 0 or 4, so callers must check for null.
         */
        public static LEVEL find(int type) {
            for (LEVEL item : values()) {
                if (item.getType()==type) {
                    return item;
                }
            }
            return null;
        }

        public String getDesc() {
            return desc;
        }

        public int getIcon1() {
            return icon1;
        }

        public int getIcon2() {
            // The branches compare type codes, not constants, so the code 1 selects the
            // intermediate drawable, 2 the senior and 3 the super. The final return falls back to
            // the intermediate drawable.
            if (type == MIDDLE.type) {
                return R.drawable.vip_icon_nameplate_intermediate2;
            } else if (type == BETTER.type) {
                return R.drawable.vip_icon_nameplate_senior2;
            } else if (type == SUPER.type) {
                return R.drawable.vip_icon_nameplate_super2;
            }
            return R.drawable.vip_icon_nameplate_intermediate2;
        }

        public int getType() {
            return type;
        }
    }
}
