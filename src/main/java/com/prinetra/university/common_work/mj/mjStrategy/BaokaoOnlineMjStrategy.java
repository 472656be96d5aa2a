/*
 * Supplies one variant's settings through IMjStrategy: constant relative paths for the payment,
 * agreement, privacy and account-logout pages, the type code 7, and a filter over the mine-screen
 * service items. No method keeps state, so the calls can come in any order.
 */
package com.prinetra.university.common_work.mj.mjStrategy;

import com.prinetra.university.common_work.bean.FreeServiceItem;
import com.prinetra.university.common_work.bean.FreeServiceItemModuleIdConstants;

import java.util.ArrayList;
import java.util.Iterator;

public class BaokaoOnlineMjStrategy implements IMjStrategy {
    @Override
    public String getPayProfixUrl() {
        return "/yd/bkdx_v4paymjzxbk";
    }

    @Override
    public String getPayProfixV2Url() {
        return "/yd/bkdx_v4paymjzxbknew";
    }

    @Override
    public String getPayProfixV3Url() {
        return "/yd/bkdxsecond_pay";
    }

    @Override
    public int getType() {
        return 7;
    }

    @Override
    public String getAgreementUrl() {
        return "/bkdx/index/protocolZxbk";
    }

    @Override
    public String getSecretUrl() {
        return "/bkdx/index/priPolicyZxbk";
    }

    /**
     * An empty string, not null, so callers always get a non-null value; getChildSecretUrl does
     * the same.
     */
    @Override
    public String getSummarySecretUrl() {
        return "";
    }

    @Override
    public String getChildSecretUrl() {
        return "";
    }

    @Override
    public String getProtocolLogoutUrl() {
        return "/bkdx/index/protocolLogoutZxbk";
    }

    @Override
    public ArrayList<FreeServiceItem> getMineServiceItem(ArrayList<FreeServiceItem> freeServiceItems) {
        // Removes through the iterator, because removing from the list inside a for-each loop
        // would throw ConcurrentModificationException; the caller's list is changed and returned.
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
