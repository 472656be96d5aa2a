/*
 * Groups IMMsgBean messages under a key. The list starts empty, and getList returns that same list
 * instance.
 */
package com.prinetra.university.component_consult.bean;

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
