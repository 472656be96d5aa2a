/*
 * Maps each UnivChooseType constant to a fixed case number from 1 to 8, so code can switch on a
 * stable int rather than on the enum's ordinal. The array is sized to the enum when the class
 * loads and is filled in the static block; any constant not listed keeps the default 0.
 */
package com.prinetra.university.component_univ.adapter;

import com.prinetra.university.component_univ.bean.UnivChooseType;

public final class UnivChooseTypeSwitchMap {
    public static final int[] $SwitchMap$com$htjy$university$component_univ$bean$UnivChooseType = new int[UnivChooseType.values().length];

    static {
        // Slots are indexed by ordinal, so reordering the enum moves a constant's slot but keeps
        // its case number.
        $SwitchMap$com$htjy$university$component_univ$bean$UnivChooseType[UnivChooseType.按城市选.ordinal()] = 1;
        $SwitchMap$com$htjy$university$component_univ$bean$UnivChooseType[UnivChooseType.按特色选.ordinal()] = 2;
        $SwitchMap$com$htjy$university$component_univ$bean$UnivChooseType[UnivChooseType.按专业选.ordinal()] = 3;
        $SwitchMap$com$htjy$university$component_univ$bean$UnivChooseType[UnivChooseType.按行业选.ordinal()] = 4;
        $SwitchMap$com$htjy$university$component_univ$bean$UnivChooseType[UnivChooseType.按排行榜选.ordinal()] = 5;
        $SwitchMap$com$htjy$university$component_univ$bean$UnivChooseType[UnivChooseType.按区域选.ordinal()] = 6;
        $SwitchMap$com$htjy$university$component_univ$bean$UnivChooseType[UnivChooseType.我的收藏.ordinal()] = 7;
        $SwitchMap$com$htjy$university$component_univ$bean$UnivChooseType[UnivChooseType.筛选.ordinal()] = 8;
    }
}
