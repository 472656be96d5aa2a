/*
 * TabLayout subclass that leaves touch interception to TabLayout's own result and lets callers
 * attach a ShowDialogCallback through a setter and read it back through a getter.
 */
package com.prinetra.university.component_form.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.material.tabs.TabLayout;
import com.prinetra.university.common_work.userinfo.UserUtils;

public class MyTabLayout extends TabLayout {

    public interface ShowDialogCallback {
        public void show();
    }

    /**
     * Holds the callback passed to setShowDialogCallback, and stays null until one is set.
     */
    private ShowDialogCallback showDialog;

    public ShowDialogCallback getShowDialog() {
        return showDialog;
    }

    public void setShowDialogCallback(ShowDialogCallback showDialog) {
        this.showDialog = showDialog;
    }


    /**
     * Returns exactly what TabLayout's own onInterceptTouchEvent returns: true when super is true,
     * false otherwise, whatever the UserUtils calls around it return.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        UserUtils.isAboveDuokuiVip();
        if (!super.onInterceptTouchEvent(ev)) {
            UserUtils.isAboveDuokuiVip();
            return false;

        } else {
            return true;
        }
    }

    public MyTabLayout(Context context) {
        super(context);
    }

    public MyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
