/*
 * Defines the fixed set of home tabs, each carrying a Chinese description string set once through
 * the constructor.
 */
package com.prinetra.university.common_work.bean.enums;

public enum HomeTabEnum {
    HOME("首页"),
    FIND("备考圈"),
    INFO("资讯"),
    EXPERT("专家"),
    CAREER("生涯规划"),
    MINE("我的"),
    FINDUNIV("找大学"),
    SUPER_VIP("问专家"),
    BOTTOM_ACTIVITY("喜登金科"),
    ITEM_BANK("试题库"),
    CUSTOM_LINK("自定义链接");

    private final String desc;

    HomeTabEnum(String desc){
        this.desc = desc;
    }
}
