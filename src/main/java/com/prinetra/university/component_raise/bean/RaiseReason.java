/*
 * Fixed set of error reasons, each a string id from "1" to "5" with a Chinese label. find resolves
 * one id. findList resolves many and drops those it does not know.
 */
package com.prinetra.university.component_raise.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public enum RaiseReason {

    REASON1("1", "顽固错题"),
    REASON2("2", "粗心大意"),
    REASON3("3", "计算错误"),
    REASON4("4", "知识点未掌握"),
    REASON5("5", "解题方法未掌握");

    private final String id;
    private final String desc;

    RaiseReason(String id, String desc) {
        this.id = id;
        this.desc = desc;
    }

    /**
     * No constant has an empty id, so a null or empty argument, like any unknown id, returns null.
     */
    public static RaiseReason find(String id) {
        for (RaiseReason type : RaiseReason.values()) {
            if (TextUtils.equals(id, type.id) ||
                    (TextUtils.isEmpty(id) && TextUtils.isEmpty(type.id))) {
                return type;
            }
        }
        return null;
    }

    /**
     * Keeps input order and duplicates and skips unknown ids; e.g. ("2", "9", "2") gives [REASON2,
     * REASON2].
     */
    public static List<RaiseReason> findList(String... ids) {
        List<RaiseReason> reasons = new ArrayList<>();
        for (String id : ids) {
            RaiseReason reason = find(id);
            if (reason != null) {
                reasons.add(reason);
            }
        }
        return reasons;
    }

    public String getDesc() {
        return desc;
    }

    public String getId() {
        return id;
    }
}
