package com.prinetra.baselibrary.utils;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Setters that the data-binding classes call for bound attributes. Resource ids of 0 clear the
 * image or background.
 */
public final class DataBindingCommonUtil {

    private DataBindingCommonUtil() {
    }

    public static void setSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    /**
     * Shows the text with its HTML markup applied; null shows nothing.
     */
    public static void setTextHtml_htjy(TextView view, String html) {
        view.setText(html == null ? "" : Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
    }

    public static void setTextColor(TextView view, int color) {
        view.setTextColor(color);
    }

    public static void setSrc(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    public static void setSrc_htjy(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    public static void setBackGround_htjy(View view, int resId) {
        view.setBackgroundResource(resId);
    }

    public static void setDrawableTop_htjy(TextView view, int resId) {
        view.setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0);
    }
}
