/*
 * Describes one past exam item with its name, file link and an is_sc int. getId falls back to
 * kj_id, so callers get one identifier whichever key the server filled.
 */
package com.prinetra.university.common_work.bean;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExamOldBean implements Serializable {
    /**
     * Gson fills kj_id from either a "kj_id" or a "pid" key, so both response shapes land in the
     * same field.
     */
    @SerializedName(value = "kj_id",alternate = "pid")
    private String kj_id;
    private String id;
    private String name;
    private String kejian_url;
    private int is_sc;

    // Falls back to kj_id when id is empty
    public String getId() {
        // ObjectUtils.isEmpty counts null as empty as well as "". If both id and kj_id are empty,
        // the result is kj_id itself, which may be null.
        return ObjectUtils.isEmpty(id) ? getKj_id() : id;
    }

    public int getIs_sc() {
        return is_sc;
    }

    public String getKejian_url() {
        return kejian_url;
    }

    public String getKj_id() {
        return kj_id;
    }

    public String getName() {
        return name;
    }

    public ExamOldBean() {
    }

    /**
     * Builds an item directly, with no parsing. The same getId fallback still applies, so passing
     * an empty id makes getId return the kj_id argument.
     */
    public ExamOldBean(String kj_id, String id, String name, String kejian_url, int is_sc) {
        this.kj_id = kj_id;
        this.id = id;
        this.name = name;
        this.kejian_url = kejian_url;
        this.is_sc = is_sc;
    }
}
