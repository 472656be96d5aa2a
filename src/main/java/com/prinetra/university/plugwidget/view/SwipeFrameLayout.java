/*
 * Frame layout whose content child can be dragged sideways to uncover a back panel holding a
 * horizontally scrollable list. The constructor adds the back panel, and the first other child is
 * the drag target. ViewDragHelper moves whichever view is captured, while onViewPositionChanged
 * and a pre-draw listener keep the other glued to its edge; on release the target settles at 0 or
 * at the panel's width by velocity or position. The pre-draw listener also derives open, closed or
 * scrolling state and reports changes to the StateListener.
 */
package com.prinetra.university.plugwidget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SwipeFrameLayout extends FrameLayout {
    public static final int STATE_SCROLLING = 0;
    public static final int STATE_CLOSED = 1;
    public static final int STATE_OPEN = 2;
    private PreDrawListener preDrawListener;
    private ViewGroup backLayout;
    private int state = STATE_CLOSED;
    /**
     * True puts the back panel left of the target, so opening moves the target right by the
     * panel's width; false mirrors this.
     */
    private boolean leftSide = true;
    /**
     * Set when a touch lands on a target that is already offset; if no movement follows, release
     * slides the target back to 0.
     */
    private boolean pendingClose = false;

    private ViewDragHelper dragHelper;
    private DragCallback dragCallback;
    private RecyclerView recyclerView;

    private StateListener dragListener;
    private boolean canDrag = true;

    public SwipeFrameLayout(Context context) {
        this(context, null);
    }

    public SwipeFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Skips the back panel and returns the first other child, so the layout needs at least one
     * child besides the panel or this throws.
     */
    private View getTarget() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == backLayout) {
                continue;
            }
            return child;
        }
        throw new RuntimeException("you must have a target view");
    }

    /**
     * With toLeft, follow's right edge is placed on master's left edge, otherwise follow's left
     * edge meets master's right edge; both end up sharing master's top.
     */
    private void alignView(View follow, View master, boolean toLeft) {
        if (toLeft) {
            ViewCompat.offsetTopAndBottom(follow, master.getTop() - follow.getTop());
            ViewCompat.offsetLeftAndRight(follow, master.getLeft() - follow.getRight());
        } else {
            ViewCompat.offsetTopAndBottom(follow, master.getTop() - follow.getTop());
            ViewCompat.offsetLeftAndRight(follow, master.getRight() - follow.getLeft());
        }

    }


    private void initViews(Context context) {
        // The panel is added here, before any children from the layout are added, which makes it
        // the first child.
        dragHelper = ViewDragHelper.create(this, 1.0f, dragCallback = new DragCallback());
        backLayout = new FrameLayout(context);
        addView(backLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        HorizontalScrollView scrollView = new HorizontalScrollView(context);
        backLayout.addView(scrollView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        scrollView.addView(recyclerView, LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    private boolean isTargetAt(int x, int y) {
        return getTarget().getLeft() == x && getTarget().getTop() == y;
    }

    private void smoothSlideTo(int x, int y) {
        // Skips the animation when already resting at the destination, but a settle still in
        // progress is redirected.
        if (isTargetAt(x, y) && dragHelper.getViewDragState() == ViewDragHelper.STATE_IDLE) {
            return;
        }
        dragHelper.smoothSlideViewTo(getTarget(), x, y);
        ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // Keeps posting frames until ViewDragHelper finishes the settle started by smoothSlideTo.
        if (dragHelper.continueSettling(false)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (preDrawListener == null) {
            preDrawListener = new PreDrawListener();
        }
        getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (preDrawListener != null) {
            getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (canDrag) {
            if (dragHelper.shouldInterceptTouchEvent(ev)) {
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }


            // A touch on an offset target is claimed here and marked pendingClose instead of
            // reaching the target's own children.
            if (dragHelper.findTopChildUnder((int) ev.getX(), (int) ev.getY()) == getTarget()) {
                if (getTarget().getLeft() != 0) {
                    pendingClose = true;
                    return true;
                }
            }

            return false;
        } else {
            return super.onInterceptTouchEvent(ev);
        }

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (canDrag) {
            dragHelper.processTouchEvent(event);
            // While the target is offset, parents are kept from taking over the gesture.
            if (dragHelper.findTopChildUnder((int) event.getX(), (int) event.getY()) == getTarget() && getTarget().getLeft() != 0) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            return true;
        } else {
            return super.onTouchEvent(event);
        }

    }

    public boolean isLeftSide() {
        return leftSide;
    }

    public boolean isOpen() {
        // Open means the target rests at the panel's width, positive for the left side and
        // negative otherwise, with no drag or settle running.
        return isTargetAt(leftSide ? backLayout.getWidth() : -backLayout.getWidth(), 0)
                && dragHelper.getViewDragState() == ViewDragHelper.STATE_IDLE;
    }

    public boolean isClosed() {
        return isTargetAt(0, 0)
                && dragHelper.getViewDragState() == ViewDragHelper.STATE_IDLE;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public void setCanDrag(boolean flag) {
        this.canDrag = flag;
    }

    public void setDragCall(StateListener callback) {
        this.dragListener = callback;
    }

    public void setLeftPos(boolean isLeft) {
        this.leftSide = isLeft;
    }

    public void open() {
        smoothSlideTo(leftSide ? backLayout.getWidth() : -backLayout.getWidth(), 0);
    }

    public void resetWithAnimation() {
        resetPosition(true);
    }

    public void resetPosition(boolean animation) {
        if (animation) {
            smoothSlideTo(0, 0);
        } else {
            // Offsets by the difference so the target lands at 0, 0 at once, without
            // ViewDragHelper.
            ViewCompat.offsetLeftAndRight(getTarget(), 0 - getTarget().getLeft());
            ViewCompat.offsetTopAndBottom(getTarget(), 0 - getTarget().getTop());
        }
    }

    private class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
        @Override
        public boolean onPreDraw() {
            View target = getTarget();
            // Whichever view is being dragged leads and the other follows; when nothing is
            // captured the panel follows the target.
            if (dragHelper.getCapturedView() == target) {
                alignView(backLayout, target, leftSide);
            } else if (dragHelper.getCapturedView() == backLayout) {
                alignView(target, backLayout, !leftSide);
            } else {
                alignView(backLayout, target, leftSide);
            }
            int state;
            if (isOpen()) {
                state = STATE_OPEN;
            } else if (isClosed()) {
                state = STATE_CLOSED;
            } else {
                state = STATE_SCROLLING;
            }
            // Listeners hear only transitions, not every frame.
            if (SwipeFrameLayout.this.state != state) {
                SwipeFrameLayout.this.state = state;
                if (dragListener != null) {
                    dragListener.onStateChanged(state);
                }
            }
            return true;
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        /**
         * Five times the platform's minimum fling speed; slower releases settle by position
         * instead.
         */
        private int flingThreshold = ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity() * 5;

        private void slideTo(boolean open) {
            if (leftSide) {
                // slideTo(true) sends the target to 0 on the left side and to minus the panel
                // width otherwise.
                smoothSlideTo(open ? 0 : backLayout.getWidth(), 0);
            } else {
                smoothSlideTo(open ? -backLayout.getWidth() : 0, 0);
            }
        }

        private void settleByPosition() {
            if (pendingClose && getTarget().getLeft() != 0) {
                smoothSlideTo(0, 0);
            } else {
                if (leftSide) {
                    // Half the panel width is the cut-off: with a 200 pixel panel on the left
                    // side, a target at 120 goes to 200 and one at 80 back to 0.
                    smoothSlideTo(getTarget().getLeft() < backLayout.getWidth() / 2 ? 0 : backLayout.getWidth(), 0);
                } else {
                    smoothSlideTo(getTarget().getLeft() > -backLayout.getWidth() / 2 ? 0 : -backLayout.getWidth(), 0);
                }
            }
        }

        public void flingToEdge() {
            if (leftSide) {
                settleByVelocity(flingThreshold);
            } else {
                settleByVelocity(-flingThreshold);
            }
        }

        void settleByVelocity(float xvel) {
            if (Math.abs(xvel) >= flingThreshold) {
                // A velocity at or beyond the threshold chooses by sign: negative calls
                // slideTo(true), positive slideTo(false).
                slideTo(xvel < 0);
            } else {
                settleByPosition();
            }
        }

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Dragging starts only when an adapter with at least one item is set.
            return canDrag && recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() > 0;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            View target = getTarget();
            // Uses the touch slop as the limit while the panel has no width yet.
            int deltaX = backLayout.getWidth() != 0 ? backLayout.getWidth() : dragHelper.getTouchSlop();
            if (child == target) {
                // e.g. left side with a 200 pixel panel: a target at 250 clamps to 200 and at -30
                // to 0; the panel is clamped to the mirrored range.
                return leftSide ? Math.min(Math.max(left, 0), deltaX) : Math.min(Math.max(left, -deltaX), 0);
            } else {
                return leftSide ? Math.min(Math.max(left, -deltaX), 0) : Math.min(Math.max(left, target.getWidth() - deltaX), target.getWidth());
            }
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // A non-zero range lets ViewDragHelper treat horizontal moves as drags; an empty list
            // disables them.
            return (recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() > 0) ? 1 : 0;
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            super.onViewPositionChanged(changedView, left, top, dx, dy);
            // Any real movement cancels a pending close, so the release settles by velocity and
            // position instead.
            if (dx != 0 || dy != 0) {
                pendingClose = false;
            }
            View target = getTarget();
            if (changedView == target) {
                alignView(backLayout, target, leftSide);
            } else if (changedView == backLayout) {
                alignView(target, backLayout, !leftSide);
            }
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            super.onViewReleased(releasedChild, xvel, yvel);
            settleByVelocity(xvel);
        }
    }

    public interface StateListener {
        void onStateChanged(int state);
    }
}
