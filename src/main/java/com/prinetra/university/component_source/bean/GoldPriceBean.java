package com.prinetra.university.component_source.bean;

/**
 * One gold bean top-up package: how many beans it buys, the beans given on top, and its price.
 * The counts and the price are strings, as the server sends them.
 */
public class GoldPriceBean {
    private String id;
    private String name;
    private String gold_bean_num;
    private String present_gold_bean_num;
    private String money;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getGold_bean_num() {
        return gold_bean_num;
    }

    public String getPresent_gold_bean_num() {
        return present_gold_bean_num;
    }

    public String getMoney() {
        return money;
    }
}
