package com.prinetra.university.component_univ.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.prinetra.university.component_univ.adapter.UnivTabAdapter;

/** A tab of the university list's bar: its way of choosing, drawn in the bar's mode (the item type). */
public class TabBean implements MultiItemEntity {
    public final UnivChooseType bean;
    private final UnivTabAdapter.TYPE type;

    public TabBean(UnivChooseType bean, UnivTabAdapter.TYPE type) {
        this.bean = bean;
        this.type = type;
    }

    public UnivChooseType getBean() {
        return bean;
    }

    @Override
    public int getItemType() {
        return type.ordinal();
    }
}
