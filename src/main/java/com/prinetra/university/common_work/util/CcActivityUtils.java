/*
 * Starts an activity from the context held by cc, adding FLAG_ACTIVITY_NEW_TASK when that context
 * is not an Activity and copying extras from the first Bundle argument only.
 * startActivityWithFlags and startActivity send CCResult.success() for cc's call id right after
 * launching; startActivityWithCallId instead puts the id under "KEY_CALL_ID" and sends no result
 * here.
 */
package com.prinetra.university.common_work.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;

public class CcActivityUtils {

    public static void startActivityWithFlags(CC cc, Class<? extends Activity> clz, int flag, Bundle... data) {
        Context context = cc.getContext();
        Intent intent = new Intent(context, clz);
        // setFlags replaces all flags, so it runs before addFlags; flag 0 keeps the Intent's
        // defaults.
        if (flag != 0) {
            intent.setFlags(flag);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        // Only data[0] is used; further bundles are ignored and a null first one is skipped.
        if (data != null && data.length > 0 && data[0] != null) {
            intent.putExtras(data[0]);
        }
        context.startActivity(intent);
        CC.sendCCResult(cc.getCallId(), CCResult.success());
    }

    public static void startActivity(CC cc, Class<? extends Activity> clz, Bundle... data) {
        startActivityWithFlags(cc, clz, 0, data);
    }

    public static void startActivityWithCallId(CC cc, Class<? extends Activity> clz, Bundle... data) {
        Context context = cc.getContext();
        Intent intent = new Intent(context, clz);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (data != null && data.length > 0 && data[0] != null) {
            intent.putExtras(data[0]);
        }
        intent.putExtra("KEY_CALL_ID", cc.getCallId());
        context.startActivity(intent);
    }
}
