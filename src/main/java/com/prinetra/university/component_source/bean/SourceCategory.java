/*
 * Groups resource types into three display categories, each pairing a fixed list of SourceType
 * values with a Chinese label.
 */
package com.prinetra.university.component_source.bean;

import com.prinetra.university.common_work.bean.SourceType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 分类
 */
public enum SourceCategory {
    SOURCE_DATA(Collections.singletonList(SourceType.DATABASE), "数据"),
    /**
     * The exam category is the only one that covers two types, so matching a SourceType to a
     * category needs a contains check on the list rather than a single comparison.
     */
    SOURCE_EXAM(Arrays.asList(SourceType.EXAM, SourceType.ANSWER), "试题"),
    SOURCE_VOLUNTEER(Collections.singletonList(SourceType.VOLUNTEER), "志愿表");
    
    SourceCategory(List<SourceType> sourceTypes, String desc) {
        this.sourceTypes = sourceTypes;
        this.desc = desc;
    }
    
    private final List<SourceType> sourceTypes;
    private final String desc;
    
    public String getDesc() {
        return desc;
    }
    
    public List<SourceType> getSourceTypes() {
        return sourceTypes;
    }
}
