/*
 * Sizes and fills a MsgView badge whose parent is a RelativeLayout. setSize gives it a fixed
 * square size. setBadgeCount makes it visible and picks one of three forms: a small dot, an 18dp
 * circle holding one digit, or a wrap-content pill with 6dp side padding for two digits, with 100
 * and above shown as 99+.
 */
package com.prinetra.university.plugwidget.tablayout.pager;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import com.flyco.tablayout.widget.MsgView;

/**
 * <p>描述：实现“未读消息提醒”效果<p>
 */
public class MsgViewHelper {
    /**
     * 设置条目大小
     */
    public static void setSize(MsgView v, int sizeDp) {
        if (null == v) {
            return;
        }
        // The cast needs the badge's parent to be a RelativeLayout. sizeDp is written straight
        // into width and height, so it is used as a pixel count.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) v.getLayoutParams();
        params.width = sizeDp;
        params.height = sizeDp;
        v.setLayoutParams(params);
    }

    public static void setBadgeCount(MsgView v, int count) {
        if (null == v) {
            return;
        }

        DisplayMetrics dm = v.getResources().getDisplayMetrics();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) v.getLayoutParams();
        v.setVisibility(View.VISIBLE);
        if (count <= 0) {//只显示小圆点，不显示数字
            v.setStrokeWidth(0);
            v.setText("");
            // A zero or negative count gives a 5dp dot with no stroke and no text. At density 2.0
            // that is 10 by 10 pixels.
            params.width = (int) (5 * dm.density);
            params.height = (int) (5 * dm.density);
            v.setLayoutParams(params);
        } else {//显示数字
            params.height = (int) (18 * dm.density);
            if (count > 0 && count < 10) {//圆形
                params.width = (int) (18 * dm.density);
                v.setText(count + "");
            } else if (count > 9 && count < 100) {//宽度自适应，设置默认padding
                params.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                v.setPadding((int) (6 * dm.density), 0, (int) (6 * dm.density), 0);
                v.setText(count + "");
            } else {//数字超过两位数，显示99+
                params.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                v.setPadding((int) (6 * dm.density), 0, (int) (6 * dm.density), 0);
                v.setText("99+");
            }
            v.setLayoutParams(params);
        }
    }
}
