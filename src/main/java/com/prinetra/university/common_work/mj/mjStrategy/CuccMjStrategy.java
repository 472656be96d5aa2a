/*
 * Gives the IMjStrategy settings for type code 4: the same payment paths as BkdxMainMjStrategy,
 * separate agreement and privacy paths, empty summary and child privacy paths, and a wider filter
 * over the mine-screen service items. The filter edits the caller's list in place and returns that
 * same list.
 */
package com.prinetra.university.common_work.mj.mjStrategy;

import com.prinetra.university.common_work.bean.FreeServiceItem;
import com.prinetra.university.common_work.bean.FreeServiceItemModuleIdConstants;

import java.util.ArrayList;
import java.util.Iterator;

public class CuccMjStrategy implements IMjStrategy {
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
        return "/yd/bkdxsecond_pay";
    }

    @Override
    public int getType() {
        return 4;
    }

    @Override
    public String getAgreementUrl() {
        return "/bkdx/index/protocol";
    }

    @Override
    public String getSecretUrl() {
        return "/bkdx/index/protocolPrivacy";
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
        return "/bkdx/index/protocolLogout";
    }

    /**
     * 去除问答、赚积分、兑换积分、优惠券和消息
     *
     * @return
     */
    @Override
    public ArrayList<FreeServiceItem> getMineServiceItem(ArrayList<FreeServiceItem> freeServiceItems) {
        // Drops every item whose module ID matches any of five constants: QA, win point, exchange
        // point, coupon or message. For example, [QA, X, coupon] becomes [X] when X has any other
        // module ID, and an empty list comes back empty.
        Iterator<FreeServiceItem> iterator = freeServiceItems.iterator();
        while (iterator.hasNext()) {
            FreeServiceItem next = iterator.next();
            if (next.getModuleID()== FreeServiceItemModuleIdConstants.MODULE_ID_MINE_QA||
                    next.getModuleID()== FreeServiceItemModuleIdConstants.MODULE_ID_MINE_WIN_POINT||
                    next.getModuleID()==FreeServiceItemModuleIdConstants.MODULE_ID_MINE_EXCHANGE_POINT||
                    next.getModuleID()==FreeServiceItemModuleIdConstants.MODULE_ID_MINE_COUPON||
                    next.getModuleID()==FreeServiceItemModuleIdConstants.MODULE_ID_MINE_MESSAGE) {
                iterator.remove();
            }
        }
        return freeServiceItems;
    }
}
