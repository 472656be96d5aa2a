/*
 * Gives the IMjStrategy settings for type code 1: relative payment paths, the policyAgreement page
 * with contentType 2, 1, 4 and 3 for agreement, privacy, summary privacy and child privacy, a
 * logout-protocol path, and removal of message items from the mine-screen list.
 */
package com.prinetra.university.common_work.mj.mjStrategy;

import com.prinetra.university.common_work.bean.FreeServiceItem;
import com.prinetra.university.common_work.bean.FreeServiceItemModuleIdConstants;

import java.util.ArrayList;
import java.util.Iterator;

public class BkdxMainMjStrategy implements IMjStrategy {

    @Override
    public String getPayProfixUrl() {
        return "/yd/Bkdx_V4pay";
    }

    @Override
    public String getPayProfixV2Url() {
        return "/yd/Bkdx_V4paynew";
    }

    @Override
    public String getPayProfixV3Url() {
        // Most shown strategies return this same V3 payment path; only GkzyzsMjStrategy returns a
        // different one.
        return "/yd/bkdxsecond_pay";
    }


    @Override
    public int getType() {
        return 1;
    }

    @Override
    public String getAgreementUrl() {
        return "/bkdx/index/policyAgreement?type=1&contentType=2";
    }

    @Override
    public String getSecretUrl() {
        return "/bkdx/index/policyAgreement?type=1&contentType=1";
    }

    @Override
    public String getSummarySecretUrl() {
        return "/bkdx/index/policyAgreement?type=1&contentType=4";
    }

    @Override
    public String getChildSecretUrl() {
        return "/bkdx/index/policyAgreement?type=1&contentType=3";
    }

    @Override
    public String getProtocolLogoutUrl() {
        return "/bkdx/index/protocolLogout";
    }

    @Override
    public ArrayList<FreeServiceItem> getMineServiceItem(ArrayList<FreeServiceItem> freeServiceItems) {
        // Scans the whole list, so every message item is dropped, not just the first: [message,
        // coupon, message] becomes [coupon]. A null list throws NullPointerException here.
        Iterator<FreeServiceItem> iterator = freeServiceItems.iterator();
        while (iterator.hasNext()) {
            FreeServiceItem next = iterator.next();
            if (next.getModuleID() == FreeServiceItemModuleIdConstants.MODULE_ID_MINE_MESSAGE) {
                iterator.remove();
            }
        }
        return freeServiceItems;
    }
}
