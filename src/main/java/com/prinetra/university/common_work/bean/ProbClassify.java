/*
 * Maps a type code from "1" to "4" onto a fixed set of label text, color resource ids and drawable
 * resource ids, with NONE as the fallback. getClassify turns a string code into a constant, and
 * the getters then hand out that category's resources. All ids come from this module's R class.
 */
package com.prinetra.university.common_work.bean;

import android.text.TextUtils;

import com.prinetra.university.common_work.R;

public enum ProbClassify {
    CHONG("1", "冲", R.color.color_ff4e4e, R.color.color_ff710f, R.color.color_ff8200, R.drawable.label_icon_chong, R.drawable.label_icon_chong_3, R.drawable.label_icon_chong_3, R.drawable.bg_probability_chong, R.drawable.bg_probability_chong_2
    ),
    WEN("2", "稳", R.color.color_ff710f, R.color.color_0077ff, R.color.colorPrimary, R.drawable.label_icon_wen, R.drawable.label_icon_wen_3, R.drawable.label_icon_wen_3, R.drawable.bg_probability_wen, R.drawable.bg_probability_wen_2
    ),
    BAO("3", "保", R.color.color_00cd6F, R.color.color_17ce5c, R.color.color_25dd89, R.drawable.label_icon_bao_3, R.drawable.label_icon_bao_3, R.drawable.label_icon_bao_3, R.drawable.bg_probability_bao, R.drawable.bg_probability_bao_2
    ),
    DANGER("4", "危", R.color.color_900000, R.color.color_d70c0c, R.color.color_ff4e4e, R.drawable.label_icon_wei_3, R.drawable.label_icon_wei_3, R.drawable.label_icon_wei_3, R.drawable.bg_probability_danger, R.drawable.bg_probability_wei_2
    ),
    /**
     * NONE has an empty type code and 0 for icon and icon2, while icon3, bg and bg2 still name
     * drawables. It uses one grey color for all three color slots.
     */
    NONE("", "没有概率", R.color.color_999999, R.color.color_999999, R.color.color_999999, 0, 0, R.drawable.label_icon_wu_3, R.drawable.bg_probability_none, R.drawable.bg_probability_none_2
    );

    private final String type;
    private final String desc;
    private final int textColor;
    private final int classifyColor2;
    private final int classifyColor3;
    private final int icon;
    private final int icon2;
    private final int icon3;
    private final int bg;
    private final int bg2;

    /**
     * Arguments are positional: three color ids come first, then five drawable ids. Swapping any
     * two still compiles but shows the wrong resource.
     */
    ProbClassify(String type, String desc, int textColor, int classifyColor2, int classifyColor3, int icon, int icon2, int icon3, int bg, int bg2) {
        this.type = type;
        this.desc = desc;
        this.textColor = textColor;
        this.classifyColor2 = classifyColor2;
        this.classifyColor3 = classifyColor3;
        this.icon = icon;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.bg = bg;
        this.bg2 = bg2;
    }

    /**
     * Compares text with TextUtils.equals, so null and any unknown code, such as "5" or "", fall
     * through to NONE. For example, "2" returns WEN.
     */
    public static ProbClassify getClassify(String value) {
        if (TextUtils.equals(value, "1")) return CHONG;
        else if (TextUtils.equals(value, "2")) return WEN;
        else if (TextUtils.equals(value, "3")) return BAO;
        else if (TextUtils.equals(value, "4")) return DANGER;
        return NONE;
    }

    public int getBg() {
        return bg;
    }

    public int getBg2() {
        return bg2;
    }

    public int getClassifyColor2() {
        return classifyColor2;
    }

    public int getClassifyColor3() {
        return classifyColor3;
    }

    public String getDesc() {
        return desc;
    }

    public int getIcon() {
        return icon;
    }

    public int getIcon2() {
        return icon2;
    }

    public int getIcon3() {
        return icon3;
    }

    public int getTextColor() {
        return textColor;
    }

    /**
     * For NONE this is "", and getClassify("") returns NONE, so getClassify(getType()) gives back
     * the same constant for every entry.
     */
    public String getType() {
        return type;
    }
}
