/*
 * Shows toasts through the application context from Utils.getApp, using either a string resource
 * or a message string. The resource path loads the text, formats it when arguments are given, and
 * falls back to showing the numeric id on any failure. The string methods skip null or empty
 * messages.
 */
package com.prinetra.university.util;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.blankj.utilcode.util.Utils;

public class ToastUtils {
    private static void showToastRes(int resId, int duration) {
        showFormattedToast(resId, duration);
    }

    private static void showFormattedToast(int resId, int duration, Object... args) {
        try {
            CharSequence text = Utils.getApp().getResources()
                    .getText(resId);
            // With no arguments the loaded CharSequence is shown as is; with arguments it is
            // formatted into a plain String.
            if (args != null && args.length > 0) {
                text = String.format(text.toString(), args);
            }
            showText(text, duration);
        } catch (Exception e) {
            // A missing resource or a format error shows the id as digits instead of throwing.
            showText(String.valueOf(resId), duration);
        }
    }

    private static void showText(CharSequence text, int duration) {
        Toast.makeText(Utils.getApp(), text, duration).show();
    }

    public static void showLongRes(@StringRes int resId) {
        showToastRes(resId, Toast.LENGTH_LONG);
    }

    public static void showLong(String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(Utils.getApp(), message, Toast.LENGTH_LONG).show();
        }
    }
    public static void showShortRes(@StringRes int resId) {
        showToastRes(resId, Toast.LENGTH_SHORT);
    }

    public static void showShort(String message) {
        // 内容为空时不弹出Toast
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(Utils.getApp(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
