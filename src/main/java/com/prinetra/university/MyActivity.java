/*
 * Base activity that each screen extending it uses for a shared setup and lifecycle. onCreate
 * registers the activity with AppManager, removes the title bar and applies status-bar padding,
 * translucency and tint. Only then does it inflate the layout from getLayoutId() and call
 * initViews(), so subclasses can find their views in initViews(). onResume and onPause forward to
 * the analytics and JPush agents, and onDestroy unregisters from AppManager.
 */
package com.prinetra.university;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.jpush.android.api.JPushInterface;

public abstract class MyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppManager.getInstance().register(MyActivity.this);
        // Android requires requestWindowFeature to be called before setContentView, so this line
        // must stay ahead of the layout inflation below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setTranslucentStatus(this);
        setContentView(getLayoutId());
        initViews();
    }
    public void setTranslucentStatus(Activity activity) {
        View statusHolder = this.findViewById(Window.ID_ANDROID_CONTENT);
        if(Build.VERSION.SDK_INT >= 19) {
            // On API 19 and up the status bar is made translucent and content can draw under it,
            // so the content frame is pushed down by the bar's height to keep views visible.
            statusHolder.setPadding(0, getStatusBarHeight(), 0, 0);
        }

        if(Build.VERSION.SDK_INT >= 19) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        // The tint manager colours the area behind the status bar with theme_color, so the padded
        // gap shows the theme colour.
        com.statusbar.tint.TintManager tintManager = new com.statusbar.tint.TintManager(activity);
        tintManager.setTintResource(R.color.theme_color);
        tintManager.setTintEnabled(true);

    }
    public int getStatusBarHeight() {
        int result = 0;
        // getIdentifier returns 0 when the system dimension is not found, which makes the height 0
        // and the padding above a no-op.
        int resourceId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if(resourceId > 0) {
            result = this.getResources().getDimensionPixelSize(resourceId);
        }

        return result;
    }
    @Override
    public void onResume(){
        super.onResume();
        com.analytics.agent.AnalyticsAgent.onResume(this);
        cn.jpush.android.api.JPushInterface.onResume(this);

    }
    @Override
    public void onPause(){
        super.onPause();
        com.analytics.agent.AnalyticsAgent.onPause(this);
        cn.jpush.android.api.JPushInterface.onPause(this);

    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, so the activity leaves AppManager while it is still
        // in a valid state.
        AppManager.getInstance().unregister(MyActivity.this);
        super.onDestroy();
    }
    public abstract void initViews();

    public abstract int getLayoutId();
}
