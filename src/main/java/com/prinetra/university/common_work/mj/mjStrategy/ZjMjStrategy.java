/*
 * Gives the IMjStrategy settings for type code 8. Its payment paths match BkdxMainMjStrategy and
 * CuccMjStrategy, and its agreement, privacy and logout paths match CuccMjStrategy. It removes
 * only message items from the mine-screen list, not the other four kinds that CuccMjStrategy
 * drops.
 */
package com.prinetra.university.common_work.mj.mjStrategy;

import com.prinetra.university.common_work.bean.FreeServiceItem;
import com.prinetra.university.common_work.bean.FreeServiceItemModuleIdConstants;

import java.util.ArrayList;
import java.util.Iterator;

public class ZjMjStrategy implements IMjStrategy {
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
        // The shown strategies each have a different type code (1, 2, 3, 4, 7, 8), so this value
        // tells them apart.
        return 8;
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
     * 去除消息
     *
     * @param freeServiceItems
     * @return
     */
    @Override
    public ArrayList<FreeServiceItem> getMineServiceItem(ArrayList<FreeServiceItem> freeServiceItems) {
        // Every message item is removed, including duplicates; a list with no message item comes
        // back unchanged.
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
