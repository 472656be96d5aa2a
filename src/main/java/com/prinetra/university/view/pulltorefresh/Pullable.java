package com.prinetra.university.view.pulltorefresh;

/**
 * 检查 View 是否是可下拉或能上拉
 */
public interface Pullable {
    /**
     * Implementations report whether content sits at its top or bottom edge, allowing a pull.
     */
    boolean canPullDown();
    boolean canPullUp();
}
