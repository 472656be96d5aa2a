/*
 * Result handler for the new-member gift list dialog. A true result turns each coupon into an id
 * and token pair, posts them all in one request and hands control to CouponExchangeCallback. A
 * false result ends the work item.
 */
package com.prinetra.university.common_work.util.worksequence;

import com.prinetra.university.common_work.bean.MemberCouponBean;
import com.prinetra.university.common_work.bean.MemberCouponBean2;
import com.prinetra.university.common_work.action.ApiRequests;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

class CouponConfirmListener implements OnItemClickListener<Boolean> {

    /**
     * Raw list taken from MemberNewBean.getCoupon_list(). Every element is cast to
     * MemberCouponBean, so the list must hold only that type.
     */
    final List coupons;
    final MemberNewProfileCallback profileCallback;

    CouponConfirmListener(MemberNewProfileCallback profileCallback, List coupons) {
        this.profileCallback = profileCallback;
        this.coupons = coupons;
    }

    @Override
    public void onClick(Boolean confirmed) {
        if (confirmed) {
            List<MemberCouponBean2> beanList = new ArrayList<>();
            for (Object o : coupons) {
                MemberCouponBean coupon = (MemberCouponBean) o;
                MemberCouponBean2 bean = new MemberCouponBean2(coupon.getId(), coupon.getToken());
                beanList.add(bean);
            }
            // On success, CouponExchangeCallback takes over the flow and shows the next dialog.
            ApiRequests.postMemberCoupons(profileCallback.callback.item.activity, beanList, new CouponExchangeCallback(this, profileCallback.callback.item.activity));
        } else {
            // Declining ends the new-user work item at once, so the queue moves on.
            profileCallback.callback.finishCallback.finish();
        }
    }

}
