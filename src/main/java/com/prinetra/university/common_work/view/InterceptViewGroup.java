/*
 * Calls a callback when a gesture ends with a finger-up that did not start over any registered
 * view. onInterceptTouchEvent checks each ACTION_DOWN against the screen rects of the views in
 * vipViews and stores the result in touchInVip, and dispatchTouchEvent reads that flag on
 * ACTION_UP. Nothing happens while vipViews is empty.
 */
package com.prinetra.university.common_work.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class InterceptViewGroup extends FrameLayout {
	private List<View> vipViews = new ArrayList<>();
	private boolean touchInVip = false;
	private InterceptCallback interceptCall;

	public InterceptViewGroup(@NonNull Context context) {
		super(context);
	}

	public InterceptViewGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public InterceptViewGroup(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * Rects are rebuilt on every down, so moved or resized views are matched where they are now. A
	 * zero-size view gives an empty rect that contains no point.
	 */
	private List<Rect> getVipRects() {
		List<Rect> rects = new ArrayList<>();
		for (View vipView : vipViews) {
			int[] location = new int[2];
			vipView.getLocationOnScreen(location);
			rects.add(new Rect(location[0], location[1], location[0] + vipView.getWidth(), location[1] + vipView.getHeight()));
		}
		return rects;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (vipViews.size() > 0) {
			// The flag is cleared and set only on ACTION_DOWN inside a rect, so it holds for the
			// whole gesture. Both the raw coordinates and the rects are in screen space.
			switch (ev.getActionMasked()) {
				case MotionEvent.ACTION_DOWN:
					touchInVip = false;
					List<Rect> rects = getVipRects();
					for (Rect rect : rects) {
						if (rect.contains((int)ev.getRawX(), (int)ev.getRawY())) {
							touchInVip = true;
							break;
						}
					}
			}
		}
		// It never intercepts on its own; it only records the flag and defers to FrameLayout.
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (vipViews.size() > 0) {
			if (!touchInVip) {
				switch (ev.getActionMasked()) {
					case MotionEvent.ACTION_UP:
						if (null != interceptCall) {
							// Runs before the up event is passed on to the children.
							interceptCall.call();
						}
				}
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * The live list: callers register views by adding to it.
	 */
	public List<View> getVipViews() {
		return vipViews;
	}


	public void setInterceptCall(InterceptCallback interceptCall) {
		this.interceptCall = interceptCall;
	}

	public interface InterceptCallback {
		void call();
	}
}
