/*
 * Connects WebBrowserActivity's layout views to its fields and its click handler. The constructor
 * looks up each view under the given root and fails at once if one is missing. Clicks on ivClose,
 * ivMenu and tvBack go to onClickEvent through debouncing listeners. unbind clears the fields and
 * listeners and may run only once for each binding.
 */
package com.prinetra.university.common_work.web;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.common_work.R;

public class WebBrowserActivity_ViewBinding implements Unbinder {
    private WebBrowserActivity target;

    private View ivCloseView;
    private View ivMenuView;
    private View tvBackView;

    @UiThread
    public WebBrowserActivity_ViewBinding(WebBrowserActivity target) {
        // Uses the window's decor view as the search root, which covers the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebBrowserActivity_ViewBinding(final WebBrowserActivity target, View source) {
        this.target = target;

        // findRequiredView throws when the id is not in the layout, and the message names the
        // field that needed it.
        target.titleBar = Utils.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        View viewivClose = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onClickEvent'");
        target.ivClose = Utils.castView(viewivClose, R.id.ivClose, "field 'ivClose'", ImageView.class);
        ivCloseView = viewivClose;
        // A debouncing listener drops rapid repeat clicks, so onClickEvent does not run twice for
        // one double tap.
        viewivClose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEvent(p0);
            }
        });
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'tvMore'", TextView.class);
        View viewivMenu = Utils.findRequiredView(source, R.id.ivMenu, "field 'ivMenu' and method 'onClickEvent'");
        target.ivMenu = Utils.castView(viewivMenu, R.id.ivMenu, "field 'ivMenu'", ImageView.class);
        ivMenuView = viewivMenu;
        viewivMenu.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEvent(p0);
            }
        });
        target.navigation1 = Utils.findRequiredView(source, R.id.navigation1, "field 'navigation1'");
        target.toolbar1 = Utils.findRequiredView(source, R.id.toolbar1, "field 'toolbar1'");
        // tvBack has no field; only its view is kept, so unbind can remove the listener.
        View viewtvBack = Utils.findRequiredView(source, R.id.tvBack, "method 'onClickEvent'");
        tvBackView = viewtvBack;
        viewtvBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEvent(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WebBrowserActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleBar = null;
        target.tvTitle = null;
        target.ivClose = null;
        target.tvMore = null;
        target.ivMenu = null;
        target.navigation1 = null;
        target.toolbar1 = null;

        // Removing the listeners drops their reference to the activity, because each anonymous
        // listener holds target.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        ivMenuView.setOnClickListener(null);
        ivMenuView = null;
        tvBackView.setOnClickListener(null);
        tvBackView = null;
    }
}
