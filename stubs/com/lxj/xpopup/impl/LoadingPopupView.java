/* Stand-in for XPopup's com.lxj.xpopup.impl.LoadingPopupView: a centred spinner with a title, built in code. */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class LoadingPopupView extends CenterPopupView {
    private CharSequence title;
    private TextView titleView;

    public LoadingPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return 0;
    }

    @Override
    protected View createPopupImplView() {
        Context context = getContext();
        int padding = XPopupUtils.dp2px(context, 20);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(popupInfo.isDarkTheme ? Color.rgb(0x33, 0x33, 0x33) : Color.WHITE);
        background.setCornerRadius(XPopupUtils.dp2px(context, 10));
        layout.setBackground(background);
        // The spinner here is a plain ProgressBar built in code, unlike XPopup, whose loading
        // popup inflates its own layout with a custom loading view.
        layout.addView(new ProgressBar(context));
        titleView = new TextView(context);
        titleView.setTextColor(popupInfo.isDarkTheme ? Color.WHITE : Color.rgb(0x33, 0x33, 0x33));
        titleView.setPadding(0, padding / 2, 0, 0);
        layout.addView(titleView);
        showTitle();
        return layout;
    }

    public LoadingPopupView setTitle(CharSequence title) {
        this.title = title;
        showTitle();
        return this;
    }

    private void showTitle() {
        if (titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        }
    }
}
