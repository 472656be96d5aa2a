/*
 * Checks whether a point, given in a view's local coordinates, lands on a view that can scroll. It
 * tests the view itself, then recurses into its children from the last-drawn child to the first.
 * Coordinates are converted into each child's space on the way down.
 */
package com.tornetec.besttimer.pluginwidget.view.refreshlayout;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

/**
 * 命中测试一个View是否可以滑动
 */

public class ScrollableHitTester {

  public boolean canScrollAtPoint(View v, float x, float y) {
    if (!isPointInside(v, x, y)) {
      return false;
    }

    if (ViewCompat.canScrollVertically(v, -1)) {
      return true;
    }
    if (ViewCompat.canScrollVertically(v, 1)) {
      return true;
    }

    //继续命中子View，从最上层的子View开始
    if (v instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) v;
      int scrollX = v.getScrollX();
      int scrollY = v.getScrollY();
      for (int i = group.getChildCount() - 1; i >= 0; i--) {
        View child = group.getChildAt(i);
        // Converts into the child's frame. Example: y 300 in a parent scrolled down by 200 with a
        // child at top 400 becomes y 100.
        if (canScrollAtPoint(child, scrollX + x - child.getLeft(), scrollY + y - child.getTop())) {
          return true;
        }
      }
    }

    return false;
  }

  /**
   * @param v 要命中的View
   * @param x 点击的X方向坐标值
   * @param y 点击的Y方向坐标值
   * @return 如果能在该坐标下滑动的坐标值，就返回true，否则返回false
   */
  public boolean canScrollAtPointNoEdge(View v, float x, float y) {
    if (!isPointInside(v, x, y)) {
      return false;
    }

    // Having nested scrolling enabled counts as scrollable even when the view sits at an edge and
    // cannot move in either direction.
    if (ViewCompat.isNestedScrollingEnabled(v)) {
      return true;
    }

    //继续命中子View，从最上层的子View开始
    if (v instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) v;
      int scrollX = v.getScrollX();
      int scrollY = v.getScrollY();
      for (int i = group.getChildCount() - 1; i >= 0; i--) {
        View child = group.getChildAt(i);
        if (canScrollAtPointNoEdge(child, scrollX + x - child.getLeft(),
            scrollY + y - child.getTop())) {
          return true;
        }
      }
    }

    return false;
  }

  public boolean isPointInside(View v, float x, float y) {
    // The edges are half-open, so x equal to the width or y equal to the height counts as outside.
    return x >= 0 && x < v.getWidth() && y >= 0 && y < v.getHeight();
  }
}
