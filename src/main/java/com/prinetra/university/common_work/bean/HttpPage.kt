/*
 * Tracks the last loaded page for paged requests; getPage picks the next page to request and
 * updatePage moves the counter afterwards.
 */
package com.prinetra.university.common_work.bean

data class HttpPage(var currPage: Int = FIRST_PAGE - 1) { //默认第一页前一页
    companion object {
        val FIRST_PAGE: Int = 1
    }

    //获取要请求的page
    fun getPage(loadFirst: Boolean): Int = if (loadFirst) FIRST_PAGE else currPage + 1

    //更新page
    fun updatePage(loadFirst: Boolean, isDataEmpty: Boolean) {
        // A first-page load leaves currPage unchanged.
        if (loadFirst.not()) {
            if (isDataEmpty) currPage = FIRST_PAGE else currPage++
        }
    }
}
