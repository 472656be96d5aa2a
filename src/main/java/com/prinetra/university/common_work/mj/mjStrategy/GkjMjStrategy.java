/*
 * Gives the IMjStrategy settings for type code 3: its own payment, agreement, privacy and logout
 * paths, empty summary and child privacy paths, and no filtering of mine-screen items.
 */
package com.prinetra.university.common_work.mj.mjStrategy;

import com.prinetra.university.common_work.bean.FreeServiceItem;

import java.util.ArrayList;

public class GkjMjStrategy implements IMjStrategy {


    @Override
    public int getType() {
        return 3;
    }

    @Override
    public String getAgreementUrl() {
        return "/bkdx/index/protocolGkj";
    }

    @Override
    public String getSecretUrl() {
        return "/bkdx/index/priPolicyGkj";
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
        return "/bkdx/index/protocolLogoutGkj";
    }

    @Override
    public ArrayList<FreeServiceItem> getMineServiceItem(ArrayList<FreeServiceItem> freeServiceItems) {

        // Returns the given list unchanged, so message items stay, unlike in every other shown
        // strategy.
        return freeServiceItems;
    }

    @Override
    public String getPayProfixUrl() {
        return "/yd/Bkdx_V4paymjgkj";
    }

    @Override
    public String getPayProfixV2Url() {
        return "/yd/Bkdx_V4paymjgkjnew";
    }

    @Override
    public String getPayProfixV3Url() {
        return "/yd/bkdxsecond_pay";
    }
}
