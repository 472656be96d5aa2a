/*
 * Describes one coupon as string fields and turns its validity into display text. Both display
 * methods branch on coupon_validity_type. The value "1" selects a fixed date range built from time
 * and yhqtime. Any other value, including null, selects a relative text built from life_day.
 * Timestamps pass through DataUtils.str2Long and TimeUtils.millis2String, using the date patterns
 * held on CommonUtils2.
 */
package com.prinetra.university.common_work.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.university.common_work.util.CommonUtils2;

public class MemberCouponBean {
    private String id;
    private String vip_list_category_id;
    private String yh;
    private String time;
    private String yhqtime;
    private String title;
    private String detail;
    private String is_receive;
    private String coupon_hGrade;
    private String token;
    private String life_day;
    private String coupon_validity_type;

    public String getCoupon_hGrade() {
        return coupon_hGrade;
    }

    public String getCoupon_validity_type() {
        return coupon_validity_type;
    }

    public String getDetail() {
        return detail;
    }

    public String getId() {
        return id;
    }

    public String getIs_receive() {
        return is_receive;
    }

    public String getLife_day() {
        return life_day;
    }

    public String getStartEndTimeShow() {
        // time and yhqtime are in seconds
        if (TextUtils.equals(coupon_validity_type, "1")) {
            // Multiplying by 1000 turns seconds into the milliseconds that millis2String expects.
            // For example, "1700000000" becomes 1700000000000. Both ends use isoDateFormat and are
            // joined by a hyphen.
            return String.format("%s-%s", TimeUtils.millis2String(DataUtils.str2Long(time) * 1000, CommonUtils2.isoDateFormat),
                    TimeUtils.millis2String(DataUtils.str2Long(yhqtime) * 1000, CommonUtils2.isoDateFormat));
        } else {
            // life_day is inserted as it is, so a null value prints as the text null through
            // String.format.
            return String.format("领取后[有效期(%s天)]内有效", life_day);
        }

    }

    /**
     * Shorter variant. For type "1" only the end value yhqtime is shown, in dotDateFormat, and
     * time is not read. For any other type it falls back to the relative life_day text.
     */
    public String getStartEndTimeShow2() {
        if (TextUtils.equals(coupon_validity_type, "1")) {
            return String.format("有效期至%s", TimeUtils.millis2String(DataUtils.str2Long(yhqtime) * 1000, CommonUtils2.dotDateFormat));
        } else {
            return String.format("领取后有效期%s天内有效", life_day);
        }

    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getToken() {
        return token;
    }

    public String getVip_list_category_id() {
        return vip_list_category_id;
    }

    public String getYh() {
        return yh;
    }

    public String getYhqtime() {
        return yhqtime;
    }
}
