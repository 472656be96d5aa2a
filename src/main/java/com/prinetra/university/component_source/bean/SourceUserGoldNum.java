/*
 * Holds a user's gold bean balance as a raw, unparsed string.
 */
package com.prinetra.university.component_source.bean;

public class SourceUserGoldNum {
    private String m_gold_bean_num;

    public String getM_gold_bean_num() {
        return m_gold_bean_num;
    }
}
