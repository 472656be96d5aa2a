/*
 * Gives the IMjStrategy settings for type code 2: its own payment, agreement, privacy and logout
 * paths, empty summary and child privacy paths, and removal of message items from the mine-screen
 * list.
 */
package com.prinetra.university.common_work.mj.mjStrategy;

import com.prinetra.university.common_work.bean.FreeServiceItem;
import com.prinetra.university.common_work.bean.FreeServiceItemModuleIdConstants;

import java.util.ArrayList;
import java.util.Iterator;

public class GkzyzsMjStrategy implements IMjStrategy {
    @Override
    public String getPayProfixUrl() {
        return "/yd/Bkdx_V4paymj";
    }

    @Override
    public String getPayProfixV2Url() {
        return "/yd/Bkdx_V4paymjnew";
    }

    @Override
    public String getPayProfixV3Url() {
        // The only shown strategy whose V3 payment path differs from the shared bkdxsecond_pay
        // path.
        return "/yd/bkdxsecond_paygkzytb";
    }


    @Override
    public int getType() {
        return 2;
    }

    @Override
    public String getAgreementUrl() {
        return "/bkdx/index/protocolTbzs";
    }

    @Override
    public String getSecretUrl() {
        return "/bkdx/index/priPolicyTbzs";
    }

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
        return "/bkdx/index/protocolLogoutTbzs";
    }

    /**
     * 去除消息
     *
     * @param freeServiceItems
     * @return
     */
    @Override
    public ArrayList<FreeServiceItem> getMineServiceItem(ArrayList<FreeServiceItem> freeServiceItems) {
        // Walks the full list and removes through the iterator, which avoids
        // ConcurrentModificationException; the caller's list is modified and returned, not copied.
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
