package com.prinetra.university.component_live;

import android.content.Context;

import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.VipOpenHelper;

/**
 * Who the live classroom calls are made for: the logged-in user's id and login token, and the
 * app's project type (the same value the other calls send as "app").
 */
public class LiveSession {
    private static final LiveSession INSTANCE = new LiveSession();

    private LiveSession() {
    }

    public static LiveSession getInstance() {
        return INSTANCE;
    }

    public String getUid(Context context) {
        return UserUtils.getUid();
    }

    public String getToken() {
        return UserUtils.getLoginToken();
    }

    public int getMode() {
        return VipOpenHelper.getMjType();
    }
}
