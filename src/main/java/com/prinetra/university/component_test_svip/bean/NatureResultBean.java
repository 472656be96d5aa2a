package com.prinetra.university.component_test_svip.bean;

import java.util.Map;

/**
 * A saved personality-test result from the server: its id, the type (e.g. "INTJ"), the time it
 * was saved (epoch seconds), the type's summary and its analysis by section (title, miaoshu,
 * mangdian, ...).
 */
public class NatureResultBean {
    private String id;
    private String result;
    private String time;
    private String type;
    private Map<String, String> text;

    public String getId() {
        return id;
    }

    public String getResult() {
        return result;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public Map<String, String> getText() {
        return text;
    }
}
