package com.prinetra.university.common_work.bean;

import java.io.Serializable;
import java.util.Map;

/**
 * A native page that an H5 page asks to open: its type and its parameters by name.
 */
public class JsJumpRawPage implements Serializable {
    private String type;
    private Map<String, String> params;

    public String getType() {
        return type;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
