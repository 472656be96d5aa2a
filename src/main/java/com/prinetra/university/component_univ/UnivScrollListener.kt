/*
 * Turns a list's scroll callbacks into three events (scroll up, scroll down and reached top) by
 * comparing the first visible position and the first child's top offset with those seen on the
 * previous callback. setListView must run before scrolling starts, because the helpers read the
 * lateinit list view. Subclasses supply the three handlers and may override isAtTop.
 */
package com.prinetra.university.component_univ

import android.widget.AbsListView

abstract class UnivScrollListener : AbsListView.OnScrollListener {

    private lateinit var mListView: AbsListView

    /**
     * Pixels the first child must move between two callbacks before a direction event fires; the
     * default 0 lets any movement count.
     */
    private var threshold = 0
    private var lastTopOffset = 0
    private var lastFirstVisible = 0
    private var isScrolling = false
    private var lastTotalCount = 0
    private var lastVisibleCount = 0
    private var wasFlinging = false

    private fun getFirstChildTop(): Int {
        var topOffset = 0
        val firstChild = mListView.getChildAt(0)
        if (null != firstChild) {
            topOffset = firstChild.top
        }
        return topOffset
    }

    private fun isLastFirstVisible(firstVisible: Int): Boolean {
        return firstVisible == lastFirstVisible
    }

    open fun isAtTop(): Boolean {
        return mListView.getFirstVisiblePosition() == 0 && mListView.getChildAt(0).top == 0
    }

    fun setListView(listView: AbsListView) {
        this.mListView = listView
    }

    abstract fun onScrollUp()

    abstract fun onScrollDown()

    abstract fun onReachTop()

    fun setThreshold(threshold: Int) {
        this.threshold = threshold
    }

    override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
        if (totalItemCount == 0) {
            return
        }

        when {
            isLastFirstVisible(firstVisibleItem) -> {
                val currentTopOffset = getFirstChildTop()
                when {
                    // With threshold 20, offsets going from -10 to -40 differ by 30 and the old
                    // one is larger, so the content moved up and onScrollDown fires; a 5-pixel
                    // move falls to the else branch, which can only report the top.
                    Math.abs(lastTopOffset - currentTopOffset) > threshold -> {
                        // 滑动距离大于 threshold
                        if (lastTopOffset > currentTopOffset) {
                            onScrollDown()
                        } else {
                            onScrollUp()
                        }
                    }

                    Math.abs(lastTopOffset - currentTopOffset) == 0 -> {
                        // 手指静止在屏幕
                        if (firstVisibleItem == 0) {
                            val firstChild = mListView.getChildAt(0)
                            if (null != firstChild && 0 == firstChild.top) {
                                onReachTop()
                            }
                        } else if (isAtTop()) {
                            onReachTop()
                        }
                    }

                    else -> {
                        // 滑动距离小于 threshold
                        if (isAtTop()) {
                            onReachTop()
                        }
                    }
                }

                // Stored on every callback, so moves are compared pairwise and several moves under
                // the threshold never add up.
                lastTopOffset = currentTopOffset
            }

            // A change of first visible item fires an event at once, with no threshold check, and
            // resets both saved values.
            firstVisibleItem > lastFirstVisible -> {
                onScrollDown()
                lastTopOffset = getFirstChildTop()
                lastFirstVisible = firstVisibleItem
            }

            // Moving back to position 0 counts as reaching the top only when the first child sits
            // flush at offset 0.
            firstVisibleItem == 0 -> {
                val firstChild = mListView.getChildAt(0)
                if (null != firstChild && 0 == firstChild.top) {
                    onReachTop()
                } else {
                    onScrollUp()
                }

                lastTopOffset = getFirstChildTop()
                lastFirstVisible = firstVisibleItem
            }

            else -> {
                onScrollUp()
                lastTopOffset = getFirstChildTop()
                lastFirstVisible = firstVisibleItem
            }
        }

    }

    override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
        isScrolling = AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL == scrollState
    }
}
