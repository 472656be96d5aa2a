/*
 * Holds a lookup table from CareerJumpUtils.JumpType ordinals to small case numbers, filled once
 * in the static initializer when the class is first loaded, so callers can branch on an int
 * instead of the enum itself.
 */
package com.prinetra.university.component_career.utils;

/**
 * 跳转类型对应表
 */

public final class JumpTypeSwitchMap {
    /**
     * Sized to the JumpType value count, so every ordinal is a valid index; a constant not
     * assigned below keeps the default 0.
     */
    public static final int[] $SwitchMap$com$htjy$university$component_career$utils$CareerJumpUtils$JumpType = new int[CareerJumpUtils.JumpType.values().length];

    static {
        // Each listed constant gets a distinct number from 1 to 14 in listing order; for example,
        // the 院校选科目 entry's ordinal slot holds 2. Reordering JumpType changes ordinals but not
        // these numbers, because each slot is located through ordinal() at load time.
        $SwitchMap$com$htjy$university$component_career$utils$CareerJumpUtils$JumpType[CareerJumpUtils.JumpType.高中职业素质测评.ordinal()] = 1;
        $SwitchMap$com$htjy$university$component_career$utils$CareerJumpUtils$JumpType[CareerJumpUtils.JumpType.院校选科目.ordinal()] = 2;
        $SwitchMap$com$htjy$university$component_career$utils$CareerJumpUtils$JumpType[CareerJumpUtils.JumpType.生涯任务.ordinal()] = 3;
        $SwitchMap$com$htjy$university$component_career$utils$CareerJumpUtils$JumpType[CareerJumpUtils.JumpType.全局搜索.ordinal()] = 4;
        $SwitchMap$com$htjy$university$component_career$utils$CareerJumpUtils$JumpType[CareerJumpUtils.JumpType.科目选择测评.ordinal()] = 5;
        $SwitchMap$com$htjy$university$component_career$utils$CareerJumpUtils$JumpType[CareerJumpUtils.JumpType.专业选择测评.ordinal()] = 6;
        $SwitchMap$com$htjy$university$component_career$utils$CareerJumpUtils$JumpType[CareerJumpUtils.JumpType.职业定位测评.ordinal()] = 7;
        $SwitchMap$com$htjy$university$component_career$utils$CareerJumpUtils$JumpType[CareerJumpUtils.JumpType.推荐测评查看更多.ordinal()] = 8;
        $SwitchMap$com$htjy$university$component_career$utils$CareerJumpUtils$JumpType[CareerJumpUtils.JumpType.智能选科目.ordinal()] = 9;
        $SwitchMap$com$htjy$university$component_career$utils$CareerJumpUtils$JumpType[CareerJumpUtils.JumpType.专业选科目.ordinal()] = 10;
        $SwitchMap$com$htjy$university$component_career$utils$CareerJumpUtils$JumpType[CareerJumpUtils.JumpType.选科组合查志愿.ordinal()] = 11;
        $SwitchMap$com$htjy$university$component_career$utils$CareerJumpUtils$JumpType[CareerJumpUtils.JumpType.院校大全.ordinal()] = 12;
        $SwitchMap$com$htjy$university$component_career$utils$CareerJumpUtils$JumpType[CareerJumpUtils.JumpType.专业宝典.ordinal()] = 13;
        $SwitchMap$com$htjy$university$component_career$utils$CareerJumpUtils$JumpType[CareerJumpUtils.JumpType.职业百科.ordinal()] = 14;
    }
}
