/*
 * Pairs a key with a list of chat messages; the list starts as an empty ArrayList.
 */
package com.prinetra.university.component_live.bean;

import java.util.ArrayList;
import java.util.List;

public class IMMsgRecordBean {
    private String key;
    private List<IMMsgBean> list = new ArrayList<>();

    public String getKey() {
        return key;
    }

    public List<IMMsgBean> getList() {
        return list;
    }
}
