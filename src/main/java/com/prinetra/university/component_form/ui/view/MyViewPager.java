/*
 * ViewPager whose swiping and page changes depend on UserUtils.isAboveDuokuiVip(). When that
 * returns false, the pager handles no touch events and programmatic page switches animate.
 */
package com.prinetra.university.component_form.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.prinetra.university.common_work.userinfo.UserUtils;

public class MyViewPager extends ViewPager {


    public MyViewPager(@NonNull Context context) {
        super(context);
    }

    public MyViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returning false here leaves touches to the child views instead of the pager taking them as a
     * swipe.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!UserUtils.isAboveDuokuiVip()) {
            return false;

        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!UserUtils.isAboveDuokuiVip()) {
            return false;

        } else {
            return super.onTouchEvent(ev);
        }
    }

    /**
     * smoothScroll is the negation of the check: a false result gives an animated switch, and a
     * true result gives an instant jump.
     */
    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, !UserUtils.isAboveDuokuiVip());
    }

}
