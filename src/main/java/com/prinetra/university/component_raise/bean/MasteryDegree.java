/*
 * Fixed set of mastery levels, each pairing a string id with a Chinese label, a background
 * drawable and a text color resource. find maps an id string back to its constant. showTypes turns
 * a list of constants into their labels in the same order.
 */
package com.prinetra.university.component_raise.bean;

import android.text.TextUtils;

import com.prinetra.university.component_raise.R;

import java.util.ArrayList;
import java.util.List;

public enum MasteryDegree {

    /**
     * ALL has an empty id, so find returns it for a null or empty argument; both of its resource
     * ids are the platform transparent color.
     */
    ALL("", "不限", android.R.color.transparent, android.R.color.transparent),
    LEVEL1("1", "不懂", R.drawable.shape_rectangle_solid_19ff4e4e_corner_4, R.color.color_ff4e4e),
    LEVEL2("2", "略懂", R.drawable.shape_rectangle_solid_19ff944a_corner_4, R.color.color_ff944a),
    LEVEL3("3", "基本懂", R.drawable.shape_rectangle_solid_1925dd89_corner_4, R.color.color_25dd89),
    LEVEL4("4", "完全懂", R.drawable.shape_rectangle_solid_190077ff_corner_4, R.color.color_0077ff);

    private final String id;
    private final String desc;
    private final int iconBG;
    private final int textColor;

    MasteryDegree(String id, String desc, int iconId, int textColor) {
        this.id = id;
        this.desc = desc;
        this.iconBG = iconId;
        this.textColor = textColor;
    }

    /**
     * Checks constants in declaration order and returns the first whose id equals the argument, or
     * where both are empty. E.g. find("3") gives LEVEL3, find(null) gives ALL, find("5") gives
     * null.
     */
    public static MasteryDegree find(String id) {
        for (MasteryDegree type : MasteryDegree.values()) {
            if (TextUtils.equals(id, type.id) ||
                    (TextUtils.isEmpty(id) && TextUtils.isEmpty(type.id))) {
                return type;
            }
        }
        return null;
    }

    public String getDesc() {
        return desc;
    }


    public int getIconBG() {
        return iconBG;
    }

    public String getId() {
        return id;
    }


    public int getTextColor() {
        return textColor;
    }

    /**
     * Builds a new list of labels, keeping order and duplicates; e.g. [LEVEL1, ALL] gives the
     * labels of LEVEL1 then ALL. A null list throws at the loop.
     */
    public static List<String> showTypes(List<MasteryDegree> list) {
        List<String> types = new ArrayList<>();
        for (MasteryDegree ms : list) {
            types.add(ms.getDesc());
        }
        return types;
    }
}
