/*
 * Moves the content child of a refresh container up and down in response to nested scrolling, so
 * that a header appears above it or a footer below it. The content's top offset is the only
 * position state. Finger deltas are turned into damped offsets by ScrollResistance. Release and
 * fling are animated by a ViewDragHelper stepped from computeScroll, and a pre-draw listener keeps
 * the header and footer attached to the content's edges. Leftover scroll is passed on to outer
 * nested-scrolling parents through the child helper. headerView, footerView and contentView are
 * read without null checks, so resolveChildren must run before any scroll or draw.
 */
package com.tornetec.besttimer.pluginwidget.view.refreshlayout;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.view.ViewCompat;
import androidx.core.view.MotionEventCompat;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.NestedScrollingParentHelper;

import com.tornetec.besttimer.pluginwidget.view.refreshlayout.fling.FlingHelper;

/**
 * {@link RefreshLayout}看不到的接口实现
 */

public class RefreshLayoutDelegate implements RefreshLayout.Delegate {

  //父容器
  private final ViewGroup container;

  //滑动命中测试
  private final ScrollableHitTester scrollableHitTester = new ScrollableHitTester();
  //顶部刷新头
  private View headerView;
  //底部刷新尾
  private View footerView;
  /**
   * The content's top is the state everything reads: 0 at rest, positive when pulled down to show
   * the header, negative when pulled up to show the footer.
   */
  private View contentView;
  private final ScrollResistance resistance = new ScrollResistance();

  /**
   * Both flags start false, so computeClampedScroll pins every target to 0 until the matching
   * setter enables a direction.
   */
  private boolean pullDownEnabled;
  private boolean pullUpEnabled;

  /**
   * With a factor of 2, the resistance limit size*f/(f-1) works out to twice the header or footer
   * height.
   */
  private final double dampingFactor = 2;

  /**
   * Never captures a child, so the dragger only runs the smoothSlideViewTo animations that
   * computeScroll steps, and never follows a finger.
   */
  private androidx.customview.widget.ViewDragHelper.Callback dragCallback = new androidx.customview.widget.ViewDragHelper.Callback() {
    @Override
    public boolean tryCaptureView(View child, int pointerId) {
      return false;
    }
  };

  private RefreshLayout.NestedScroller nestedScroller = new RefreshLayout.NestedScroller() {
    // Filled by dispatchNestedScroll with the container's shift in the window; a nonzero entry
    // means an outer parent moved.
    private int[] consumedOffset = new int[2];

    @Override
    public void resolveChildren() {
      // A later child of the same type replaces an earlier one, and children of any other type are
      // ignored.
      for (int i = 0; i < container.getChildCount(); i++) {
        View child = container.getChildAt(i);
        RefreshLayout.LayoutParams params = (RefreshLayout.LayoutParams) child.getLayoutParams();
        switch (params.type) {
          case HEADER:
            headerView = child;
            break;
          case FOOTER:
            footerView = child;
            break;
          case CONTENT:
            contentView = child;
            break;
          default:
            break;
        }
      }
    }

    @Override
    public int constrainScroll(int velocity, int scrollDelta) {
      return scrollDelta;
    }

    @Override
    public void drawForeground(Canvas canvas) {

    }

    @Override
    public void draw(Canvas canvas) {

    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
      //只处理竖直方向
      return (nestedScrollAxes & 2) != 0;
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int nestedScrollAxes) {
      nestedScrollParentHelper.onNestedScrollAccepted(child, target, nestedScrollAxes);
      startNestedScroll(2);
    }

    @Override
    public void onStopNestedScroll(View target) {
      nestedScrollParentHelper.onStopNestedScroll(target);

      //没有在拖拽或回弹时，回到停靠位置
      if (dragger.getViewDragState() == 0) {
        int targetOffset = getSnapOffset(contentView);
        dragger.smoothSlideViewTo(contentView, contentView.getLeft(), targetOffset);
        ViewCompat.postInvalidateOnAnimation(container);
      }

      //目标在该方向上还能滚动时，停止嵌套滚动
      if (ViewCompat.canScrollVertically(target, -1) || ViewCompat.canScrollVertically(target, 1)) {
        stopNestedScroll();
      }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
        int dyUnconsumed) {
      // 内容没有发生位移的时候
      if (contentView.getTop() == 0) {
        // 将父类无法消耗的处理掉

        //1、适配系统的协作滚动逻辑
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed,
            consumedOffset);
        if (consumedOffset[0] != 0 || consumedOffset[1] != 0) {
          //发生了嵌套滚动，父容器会进行滚动
          return;
        }

        //2、父容器的协作方式不符合预期，手动处理滚动
        int targetOffset = computeClampedScroll(contentView.getTop(), -dyUnconsumed);

        // Stops any running fling or settle first, so the animation does not drag the content back
        // after this manual offset.
        cancelDrag();
        ViewCompat.offsetTopAndBottom(contentView, targetOffset - contentView.getTop());
        return;
      }

      int targetOffset = computeClampedScroll(contentView.getTop(), -dyUnconsumed);

      cancelDrag();
      ViewCompat.offsetTopAndBottom(contentView, targetOffset - contentView.getTop());
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
      // 如果child没有发生位移
      if (contentView.getTop() == 0) {
        // 则先将滚动事件丢给父类去处理。
        dispatchNestedPreScroll(dx, dy, consumed, null);
        return;
      }

      // Example with a 100px header, top 50 and dy -30: the raw distance 66.67 plus 30 gives
      // 96.67, which damps to 65, so the finger moves 30px and the content moves 15px.
      int targetOffset = computeClampedScroll(contentView.getTop(), -dy);

      if (targetOffset > 0 && contentView.getTop() < 0
          || targetOffset < 0 && contentView.getTop() > 0) {
        //跨界了，直接将其位置置零就行
        targetOffset = 0;
      }
      cancelDrag();
      ViewCompat.offsetTopAndBottom(contentView,
          targetOffset - contentView.getTop());
      // All of dy is reported as consumed even when clamping cut the move short, so the inner
      // child does not scroll while the content is offset.
      consumed[1] = dy;
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX,
        float velocityY) {
      // While the content is offset the fling is swallowed here, so the child does not fling; at
      // rest the outer parent decides.
      return contentView.getTop() != 0 || dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean onNestedFling(View target, float velocityX,
        float velocityY, boolean consumed) {
      // offsetListener receives the fling's resulting offset and turns it into a bounded slide.
      startFling(target);

      return dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public int getNestedScrollAxes() {
      return nestedScrollParentHelper.getNestedScrollAxes();
    }

    @Override
    public void computeScroll() {
      // pendingSettle is handled only once dragger.continueSettling(true) returns false. It returns content to 0,
      // not to getSnapOffset.
      if (dragger.continueSettling(true)) {
        ViewCompat.postInvalidateOnAnimation(container);
      } else if (pendingSettle) {
        pendingSettle = false;
        //动画回弹
        dragger.smoothSlideViewTo(contentView, contentView.getLeft(), 0);
        ViewCompat.postInvalidateOnAnimation(container);
      }
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
      nestedScrollChildHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
      return nestedScrollChildHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int axes) {
      return nestedScrollChildHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
      nestedScrollChildHelper.stopNestedScroll();
    }

    @Override
    public boolean hasNestedScrollingParent() {
      return nestedScrollChildHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed,
        int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
      return nestedScrollChildHelper
          .dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
      return nestedScrollChildHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
      return nestedScrollChildHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
      return nestedScrollChildHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public void dispatchTouchEvent(MotionEvent event) {
      switch (MotionEventCompat.getActionMasked(event)) {
        case MotionEvent.ACTION_DOWN:
          // 如果按下，则通知coordinatorLayout需要处理接下来的滚动事件
          startNestedScroll(2);
          break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
          stopNestedScroll();
          break;
        default:
      }
    }
  };

  private ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
    @Override
    public boolean onPreDraw() {
      // Puts the header's bottom on the content's top. Example: content top 60, header height 100,
      // header top -100 gives an offset of 60, so the header spans -40 to 60.
      ViewCompat
          .offsetTopAndBottom(headerView, contentView.getTop() - headerView.getHeight() - headerView.getTop());
      ViewCompat.offsetTopAndBottom(footerView, contentView.getBottom() - footerView.getTop());
      return true;
    }
  };

  private final androidx.customview.widget.ViewDragHelper dragger;
  private FlingHelper flingHelper = new FlingHelper();

  private boolean pendingSettle;

  private final NestedScrollingParentHelper nestedScrollParentHelper;
  private final NestedScrollingChildHelper nestedScrollChildHelper;

  public RefreshLayoutDelegate(ViewGroup container) {
    this.container = container;
    // A sensitivity of 1f keeps the helper's default touch slop, although with no captured view
    // only its settle animations are used.
    dragger = androidx.customview.widget.ViewDragHelper.create(container, 1f, dragCallback);
    container.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
      @Override
      public void onViewAttachedToWindow(View v) {
        // Removing before adding keeps a re-attach from registering the listener twice.
        v.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        v.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
      }

      @Override
      public void onViewDetachedFromWindow(View v) {
        v.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
      }
    });

    this.nestedScrollParentHelper = new NestedScrollingParentHelper(container);
    this.nestedScrollChildHelper = new NestedScrollingChildHelper(container);
  }

  @Override
  public void init() {
    ViewCompat.setNestedScrollingEnabled(container, true);
  }

  @Override
  public void setEnabled(boolean enabled) {

  }

  /**
   * Clearing pendingSettle keeps a later computeScroll from starting the return-to-zero slide
   * after the user has taken over.
   */
  private void cancelDrag() {
    stopFling();
    pendingSettle = false;
    dragger.abort();
  }

  private void stopFling() {
    flingHelper.stop();
  }

  /**
   * The bound is the damping limit approached at an infinite pull. Example: a 100px header gives a
   * limit of 200, so floor(200*MAX/(200+MAX)) is 199, and a 100px footer gives -199.
   */
  private int getScrollBound(boolean isForward) {
    return (int) (isForward ? Math.floor(
        resistance.computeBackwardResistance(headerView.getHeight(), dampingFactor, Integer.MAX_VALUE))
        : Math.ceil(resistance.computeBackwardResistance(footerView.getHeight(), dampingFactor, Integer.MIN_VALUE)));
  }

  /**
   * Example with a 100px header: top 120 snaps to 100, and top 80 snaps back to 0. Footer offsets
   * below zero follow the same rule.
   */
  private int getSnapOffset(View child) {
    if (child.getTop() >= 0) {
      return child.getTop() >= headerView.getHeight() ? headerView.getHeight() : 0;
    } else {
      return -child.getTop() >= footerView.getHeight() ? -footerView.getHeight() : 0;
    }
  }

  /**
   * The current offset chooses the curve: a top of 0 or more uses the header height, a negative
   * top uses the footer height. The offset is undamped back to a raw distance, the finger delta is
   * added, and the sum is damped again.
   */
  private int computeClampedScroll(double velocity, double changePos) {
    boolean isForward = velocity >= 0;
    View attatchView = isForward ? headerView : footerView;
    //控件大小
    double absTransSize = attatchView.getHeight();
    //相当于多了前置阻力，先要把先前的阻力消除掉才能形成正常的滚动
    double absVelocity = resistance
        .computeForwardResistance(absTransSize,  dampingFactor, velocity);

    //有效滚动，需要在当前滚动的基础上进行有效的累计
    double targetValue = resistance
        .computeBackwardResistance(absTransSize, dampingFactor, absVelocity + changePos);

    if (!pullDownEnabled && targetValue > 0) {
      targetValue = 0;
    }
    if (!pullUpEnabled && targetValue < 0) {
      targetValue = 0;
    }
    // A single step may not cross from the header side to the footer side or back; it stops at 0
    // instead.
    if ((absVelocity > 0 && targetValue < 0) || (absVelocity < 0
        && targetValue > 0)) {
      targetValue = 0;
    }

    // Example: with 100px header and footer the result is held within -199..199.
    targetValue = Math.max(getScrollBound(false), Math.min(getScrollBound(true), targetValue));

    return (int) targetValue;
  }

  private void startFling(View target) {
    flingHelper.fling(target, offsetListener);
  }

  private DragCallback offsetListener = new DragCallback() {
    @Override
    public void onDrag(float offset) {
      // The fling's offset is clamped to the same bounds as finger scrolling before the slide
      // begins.
      int finalOffset = (int) Math
          .max(getScrollBound(false), Math.min(getScrollBound(true), offset));

      dragger.smoothSlideViewTo(contentView, contentView.getLeft(), finalOffset);
      ViewCompat.postInvalidateOnAnimation(container);
      stopFling();
      // Once this slide finishes, computeScroll starts a second slide back to 0.
      pendingSettle = true;
    }
  };

  @Override
  public void setPullUpEnabled(boolean pullUpEnabled) {
    this.pullUpEnabled = pullUpEnabled;
  }

  public interface DragCallback {

    void onDrag(float offset);
  }

  @Override
  public RefreshLayout.NestedScroller getNestedScroller() {
    return nestedScroller;
  }

  @Override
  public void setPullDownEnabled(boolean pullDownEnabled) {
    this.pullDownEnabled = pullDownEnabled;
  }
}
