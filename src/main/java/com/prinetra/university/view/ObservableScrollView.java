/*
 * Passes every scroll change to one registered listener and also raises a single top or bottom
 * event when the scroll reaches an edge. Each edge has a flag that blocks repeat events. Firing an
 * edge event sets its flag and posts a delayed message, and the handler clears the flag 200 ms
 * later so that edge can report again. With no listener set, nothing is reported and the flags
 * stay untouched.
 */
package com.prinetra.university.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class ObservableScrollView extends ScrollView {

    private ScrollViewListener scrollListener = null;
    private static final int MSG_TOP_RESET = 1;
    private static final int MSG_BOTTOM_RESET = 2;
    private boolean topNotified = false;
    private boolean bottomNotified = false;

    public ObservableScrollView(Context context) {
        super(context);
    }


    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null){
            scrollListener.onScrollChanged(this, l, t, oldl, oldt);

            // Top means a scroll offset of exactly 0. The bottom test runs only when the view is
            // not at the top.
            if(getScrollY()==0){
                if(!topNotified){
                    topNotified = true;
                    // The flag stays set for 200 ms after the first hit, so scroll events inside
                    // that window do not repeat onReachTop.
                    resetHandler.sendEmptyMessageDelayed(MSG_TOP_RESET,200);
                    scrollListener.onReachTop();
                }
            }else {
                View view = getChildAt(0);
                if(view!=null){
                    // Bottom means the first child's measured height equals the scroll offset plus
                    // the view height. For example, a 1500 px child in a 500 px view is at the
                    // bottom when scrollY is 1000.
                    if(view.getMeasuredHeight() == getScrollY()+getHeight()){
                        if (!bottomNotified){
                            bottomNotified = true;
                            resetHandler.sendEmptyMessageDelayed(MSG_BOTTOM_RESET,200);
                            scrollListener.onReachBottom();
                        }
                    }
                }
            }
        }
    }

    public void setScrollViewListener(ScrollViewListener scrollListener){
        this.scrollListener = scrollListener;
    }
    public interface ScrollViewListener{
        void onScrollChanged(ObservableScrollView scrollView,int x,int y,int oldX,int oldY);
        void onReachTop();

        void onReachBottom();
    }

    // Clears the edge flags after a delay so the top/bottom callbacks can fire again
    private Handler resetHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case MSG_BOTTOM_RESET:
                    bottomNotified = false;
                    break;
                case MSG_TOP_RESET:
                    topNotified = false;
                    break;
            }
        }
    };
    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
