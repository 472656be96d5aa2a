package com.prinetra.university.component_info.bean;

/**
 * The news tabs: the title each shows (getValue) and the kind of news it lists, the list call's
 * type (getType): 1 local news, 2 admission news, 3 university news.
 */
public enum InfoTab {
    BDDT("本地动态", "1"),
    ZKXX("招考信息", "2"),
    GXZX("高校资讯", "3");

    private final String value;
    private final String type;

    InfoTab(String value, String type) {
        this.value = value;
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public String getType() {
        return type;
    }
}
