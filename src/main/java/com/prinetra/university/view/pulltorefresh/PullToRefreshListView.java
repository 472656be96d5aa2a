/*
 * ListView that tells the pull-to-refresh container whether it sits at its top or bottom edge.
 * Each direction is also gated by a flag read from XML attributes or set at runtime. Scroll
 * changes are turned into an estimated vertical offset and passed to an optional listener.
 */
package com.prinetra.university.view.pulltorefresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import com.prinetra.university.common_work.R;

/**
 * 继承自listview 的可下拉刷新 Listview
 */
public class PullToRefreshListView extends ListView implements Pullable {
	static public class ScrollChangedListener {
		public void onScrollChanged(Context context, int offset) {}
	}
	
	/**
	 * Boxed flags. Passing null to a setter makes the checks below throw on unboxing.
	 */
	private Boolean canPullUp = true;
	private Boolean canPullDown = true;

	public PullToRefreshListView(Context context) {
		super(context);
	}

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttributes(attrs);
	}

	public PullToRefreshListView(Context context, AttributeSet attrs,
								 int defStyle) {
		super(context, attrs, defStyle);
		initAttributes(attrs);
	}

	@Override
	public boolean canPullUp() {
		if (canPullUp) {
			// An empty list counts as both top and bottom. Otherwise the last item must be
			// visible, and its row must end within the measured height. That row sits at child
			// index last minus first visible, because child indices start at the first visible
			// row.
			if (getCount() == 0) {
				// 没有item的时候也可以上拉加载
				return true;
			} else if (getLastVisiblePosition() == (getCount() - 1)) {
				// 滑到底部了
				if (getChildAt(getLastVisiblePosition()
						- getFirstVisiblePosition()) != null
						&& getChildAt(
								getLastVisiblePosition()
										- getFirstVisiblePosition())
								.getBottom() <= getMeasuredHeight())
					return true;
			}
		}
		
		return false;
	}

	@Override
	public boolean canPullDown() {
		if (canPullDown) {
			// Top means position 0 is the first visible row and that row has not moved above the
			// view.
			if (getCount() == 0) {
				// 没有item的时候也可以下拉刷新
				return true;
			} else if (getFirstVisiblePosition() == 0
					&& getChildAt(0) != null && getChildAt(0).getTop() >= 0) {
				// 滑到top了
				return true;
			}
		}
		
		return false;
	}
	
	protected void initAttributes(AttributeSet attrs) {
		// A missing attribute keeps the current value, true, as its default. The one-argument
		// constructor skips this, so both flags stay true.
		TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.PullToRefreshListView,
				0, 0);
		if (a != null) {
			canPullUp = a.getBoolean(R.styleable.PullToRefreshListView_can_pull_up, canPullUp);
			canPullDown = a.getBoolean(R.styleable.PullToRefreshListView_can_pull_down, canPullDown);
			a.recycle();
		}
	}
	
	private ScrollChangedListener scrollListener = null;
	
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		
		if (scrollListener != null) {
			scrollListener.onScrollChanged(getContext(), getScrolledY());
		}
	}
    
    public int getScrolledY() {
    	View firstChild = getChildAt(0);
        if (firstChild == null) {
            return 0;
        }

        int firstVisiblePosition = getFirstVisiblePosition();
        // Assumes every row is as tall as the first visible one. Height 100, first visible
        // position 3 and top -40 give 300 + 40 = 340.
        return firstChild.getHeight() * firstVisiblePosition - firstChild.getTop();
    }
    
    public void setOnScrollChangedListener(ScrollChangedListener listener) {
    	scrollListener = listener;
    }

	public void setCanPullUp(Boolean canPullUp) {
		this.canPullUp = canPullUp;
	}

	public void setCanPullDown(Boolean canPullDown) {
		this.canPullDown = canPullDown;
	}
}
