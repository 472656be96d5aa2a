package com.prinetra.university.common_work.valid;

//责任链的条件
public interface Condition {
    /**
     * 是否满足条件
     *
     * @return
     */
    boolean isSatisfied();

    /**
     * 准备执行 条件
     */
    void perform();
}
