/*
 * Damps scroll offsets on a hyperbolic curve. Forward resistance turns a displayed offset back
 * into a raw drag distance, and backward resistance turns a raw distance into a displayed offset.
 * The two are inverses within the limit.
 */
package com.tornetec.besttimer.pluginwidget.view.refreshlayout;

/**
 * 滑动阻力值计算
 */

public class ScrollResistance {

  /**
   * 前置阻力值计算
   *
   * @param parentSize   父布局大小
   * @param forceFactor  外部施加的阻力因子
   * @param currentValue 当前值
   */
  public double computeForwardResistance(double parentSize, double forceFactor,
      double currentValue) {

    // Example: a size of 100 with factor 2 gives a limit of 200, which displayed offsets approach
    // but never reach.
    double expectedValue = parentSize * forceFactor / (forceFactor - 1);
    return dampenForward(expectedValue, currentValue);
  }

  /**
   * 后置阻力值计算
   *
   * @param parentSize   父布局大小
   * @param forceFactor  外部施加的阻力因子
   * @param currentValue 当前值
   */
  public double computeBackwardResistance(double parentSize, double forceFactor,
      double currentValue) {
    double expectedValue = parentSize * forceFactor / (forceFactor - 1);
    return dampenBackward(expectedValue, currentValue);
  }

  private double dampenForward(double expectedValue, double currentValue) {
    // Valid only while |currentValue| is below expectedValue, since at the limit the denominator
    // reaches zero. Example: 200*50/(200-50) = 66.67.
    return currentValue >= 0 ? expectedValue * currentValue / (expectedValue - currentValue)
        : expectedValue * currentValue / (expectedValue + currentValue);
  }

  private double dampenBackward(double expectedValue, double currentValue) {
    // Example: 200*100/(200+100) = 66.67, so a 100px raw drag displays as about 67px.
    return currentValue >= 0 ? expectedValue * currentValue / (expectedValue + currentValue)
        : expectedValue * currentValue / (expectedValue - currentValue);
  }
}
