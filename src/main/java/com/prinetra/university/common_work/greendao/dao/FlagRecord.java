/*
 * Pairs a name with a boolean flag; the no-argument constructor leaves the name null and the flag
 * false.
 */
package com.prinetra.university.common_work.greendao.dao;

public class FlagRecord {
    private String name;
    /**
     * Primitive boolean, so it is never null and reads false until set.
     */
    private boolean enabled; // 真假类型

    public FlagRecord(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }

    public FlagRecord() {
    }

    public boolean getEnabled() {
        return this.enabled;
    }

    public String getName() {
        return this.name;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setName(String name) {
        this.name = name;
    }
}
