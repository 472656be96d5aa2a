/*
 * Scales sizes from a design resolution to the real screen by integer ratios, held in static
 * fields shared by all callers. init reads the display size and swaps the design width and height
 * when their orientation differs from the screen's, so each ratio compares like with like. Until
 * init or the setters run, the defaults below are used.
 */
package com.prinetra.university.view.danmaku.util;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenUtil {

    private static final String TAG = "ScreenUtil";
    private static int screenWidth = 1920;
    private static int screenHeight = 1080;
    private static int designWidth = 1080;
    private static int designHeight = 1920;

    public static int scaleHeight(int heightInDesign) {
        if (screenHeight != 0 && designHeight != 0) {
            // Integer math truncates. With screen height 1080 and design height 1920, an input of
            // 100 becomes 108000 / 1920 = 56. A nonzero input that truncates to 0 returns 1
            // instead, and a zero screen or design size returns the input unscaled.
            int result = screenHeight * heightInDesign / designHeight;
            return heightInDesign != 0 && result == 0 ? 1 : result;
        } else {
            return heightInDesign;
        }
    }

    public static int scaleWidth(int widthInDesign) {
        return scaleByWidthRatio(widthInDesign);
    }

    public static int scaleForOrientation(int widthInDesign, int heightInDesign) {
        if (isPortrait()) {
            // Both branches scale through the width ratio. Only the chosen design value differs,
            // and portrait uses the height value.
            return scaleWidth(heightInDesign);
        } else {
            return scaleWidth(widthInDesign);
        }
    }

    public static int scaleByWidthRatio(int widthInDesign) {
        if (screenWidth != 0 && designWidth != 0) {
            int result = screenWidth * widthInDesign / designWidth;
            return widthInDesign != 0 && result == 0 ? 1 : result;
        } else {
            return widthInDesign;
        }
    }

    public static int getScreenHeight() {
        return screenHeight;
    }

    public static int getScreenWidth() {
        return screenWidth;
    }

    public static void init(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        boolean designPortrait = designWidth <= designHeight;
        boolean screenPortrait = screenWidth <= screenHeight;
        if (designPortrait != screenPortrait) {
            int temp = designWidth;
            designWidth = designHeight;
            designHeight = temp;
        }

    }

    public static boolean isPortrait() {
        return getScreenHeight() > getScreenWidth();
    }

    public static void setDesignSize(int width, int height) {
        designWidth = width;
        designHeight = height;
    }

    public static void setScreenHeight(int height) {
        screenHeight = height;
    }

    public static void setScreenWidth(int width) {
        screenWidth = width;
    }
}
