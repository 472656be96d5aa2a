/*
 * Decides which new-user popup to show once the profile request returns. Anything is shown only
 * when the member state is "1" and the profile's source model type is "4". A new member with no
 * received and no alerted coupon gets the gift list dialog; anyone else gets a member alert
 * fetched only when the date stored in the MEMBERNEW_SET preferences is from a different day.
 * Every other path, including a profile error, finishes the work item so the queue continues.
 */
package com.prinetra.university.common_work.util.worksequence;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.baselibrary.utils.temp.HtTimeUtils;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.MemberCouponBean;
import com.prinetra.university.common_work.bean.MemberNewBean;
import com.prinetra.university.common_work.dialog.GiftListDialog;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.common_work.util.CommonUtils2;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

class MemberNewProfileCallback implements UserInstance.MsgCaller<UserProfile> {

    /**
     * Response of the member-new request. Its flags drive every branch in data, and
     * OpenIntroClickListener later reads its introduce URL.
     */
    final MemberNewBean bean;
    final MemberNewCallback callback;

    MemberNewProfileCallback(MemberNewCallback callback, MemberNewBean bean) {
        this.callback = callback;
        this.bean = bean;
    }

    @Override
    public void data(UserProfile userProfile) {
        if (TextUtils.equals(bean.getState(), "1")) {
            if (TextUtils.equals(UserInstance.getInstance().getProfile().getSource_from_model_type(), "4")) {
                // Date of the last member alert, stored in the iso date format; it is empty before
                // the first write.
                String lastShow = SPUtils.getInstance("MEMBERNEW_SET").getString("DATE", "");
                Date date = Calendar.getInstance().getTime();
                // On the first run the date is seeded so later runs have a baseline; the local
                // lastShow stays empty for the rest of this call.
                if (TextUtils.isEmpty(lastShow)) {
                    SPUtils.getInstance("MEMBERNEW_SET").put("DATE", TimeUtils.date2String(date, CommonUtils2.isoDateFormat));
                }
                // All three flags must match exactly: is_new_member "1", is_receive_coupon "0" and
                // is_alert_coupon "0". Any other value, including null, falls through to the daily
                // alert check.
                if (TextUtils.equals(bean.getIs_new_member(), "1") && TextUtils.equals(bean.getIs_receive_coupon(), "0") && TextUtils.equals(bean.getIs_alert_coupon(), "0")) {
                    // The no-argument post is sent while the dialog is built, and its result is
                    // not waited for.
                    ApiRequests.postNoArg(callback.item.activity, new CouponReceiveCallback(this, callback.item.activity));
                    final List<MemberCouponBean> list = bean.getCoupon_list();
                    GiftListDialog dialog = new GiftListDialog(callback.item.activity);
                    // Total coupon value for the title: each coupon's yh string is converted by
                    // DataUtils.str2Int and summed, so "10" and "20" give 30.
                    int count = 0;
                    for (MemberCouponBean couponBean : list) {
                        count = count + DataUtils.str2Int(couponBean.getYh());
                    }
                    // The title is built from styled pieces. The first line is at font_30 with the
                    // trial day count in bold color_e21a32; the second line is at font_26 with the
                    // summed value in color_e21a32.
                    SpannableStringBuilder builder = CommonUtils2.buildStyledText("", 0, false, 0);
                    builder.append(CommonUtils2.buildStyledText("送您",  ColorUtils.getColor(R.color.color_333333), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_30)));
                    builder.append(CommonUtils2.buildStyledText(String.format("%s天升学卡", bean.getVip_experience_day()),  ColorUtils.getColor(R.color.color_e21a32), true, CommonUtils2.getDimensionPixelSize2(R.dimen.font_30)));
                    builder.append(CommonUtils2.buildStyledText("尊享体验\n",  ColorUtils.getColor(R.color.color_333333), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_30)));
                    builder.append(CommonUtils2.buildStyledText("再送您",  ColorUtils.getColor(R.color.color_333333), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_26)));
                    builder.append(CommonUtils2.buildStyledText(String.valueOf(count),  ColorUtils.getColor(R.color.color_e21a32), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_26)));
                    builder.append(CommonUtils2.buildStyledText("元限时优惠礼包",  ColorUtils.getColor(R.color.color_333333), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_26)));
                    dialog.setTitle(builder);
                    dialog.setCoupons(list);
                    // The dialog's boolean result decides between exchanging these coupons and
                    // finishing; see CouponConfirmListener.
                    dialog.setResultCallback(new CouponConfirmListener(this, list));
                    dialog.show();
                } else if (!HtTimeUtils.isSameDay(TimeUtils.string2Date(lastShow, CommonUtils2.isoDateFormat), date)) {
                    // The date is written before the request is made, so a failed request still
                    // counts as today's alert.
                    SPUtils.getInstance("MEMBERNEW_SET").put("DATE", TimeUtils.date2String(date, CommonUtils2.isoDateFormat));
                    ApiRequests.getMemberAlert(callback.item.activity, new MemberAlertCallback(this, callback.item.activity));
                } else {
                    // The alert was already handled today, so nothing is shown and the work item
                    // ends.
                    callback.finishCallback.finish();
                }
            } else {
                // A source model type other than "4" shows no popup.
                callback.finishCallback.finish();
            }
        } else {
            // A state other than "1" shows no popup.
            callback.finishCallback.finish();
        }
    }

    @Override
    public void error(String msg, Object extra) {
        // A failed profile load ends the work item without any popup.
        callback.finishCallback.finish();
    }
}
