package com.prinetra.university.plugwidget.tablayout.api;

/**
 * <p>描述：Tab选中监听<p>
 */
public interface OnTabSelectListener {


    /**
     * 点击时候调用
     *
     * @param position     选中的位置
     */
    void onTabSelect(int position);


    /**
     * 重复点击时调用
     * @param position     选中的位置
     */
    void onTabReselect(int position);
}
