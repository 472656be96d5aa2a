package com.prinetra.university.component_find.util;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.prinetra.university.common_work.bean.FindDynamicBean;
import com.prinetra.university.common_work.dialog.DialogOperateSuccess;
import com.prinetra.university.common_work.interfaces.CallBackAction;

/**
 * The thank-you card after a reaction sent as a gift: the roses of DialogOperateSuccess with the
 * user's experience, and the dynamic handed to callback when the card's action is taken.
 */
public class GiftDialogHelper {

    private GiftDialogHelper() {
    }

    public static void showDialog(Context context, FindDynamicBean dynamic, int value, boolean dismissOnTouchOutside, CallBackAction callback) {
        DialogOperateSuccess dialog = new DialogOperateSuccess(context, DialogOperateSuccess.TYPE_LIKE, String.valueOf(value), () -> {
            if (callback != null) {
                callback.action(dynamic);
            }
        });
        new XPopup.Builder(context)
                .dismissOnTouchOutside(dismissOnTouchOutside)
                .hasShadowBg(false)
                .asCustom(dialog)
                .show();
    }
}
