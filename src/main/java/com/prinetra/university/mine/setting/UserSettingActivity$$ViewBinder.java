/*
 * Binds a UserSettingActivity's views from the given source by their resource IDs and routes
 * clicks on the logout and back views to the activity's onClick. unbind clears the four view
 * fields that bind filled in.
 */
package com.prinetra.university.mine.setting;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinetra.university.R;

public class UserSettingActivity$$ViewBinder<T extends UserSettingActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description if the ID is absent, so each of these
        // views must exist in the inflated layout.
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTitleTv'");
        target.mTitleTv = finder.castView(view, R.id.tvTitle, "field 'mTitleTv'");
        view = finder.findRequiredView(source, R.id.settingList, "field 'mList'");
        target.mList = finder.castView(view, R.id.settingList, "field 'mList'");
        view = finder.findRequiredView(source, R.id.moreSettingList, "field 'mMoreList'");
        target.mMoreList = finder.castView(view, R.id.moreSettingList, "field 'mMoreList'");
        view = finder.findRequiredView(source, R.id.logoutTv, "field 'mLogoutTv' and method 'onClick'");
        target.mLogoutTv = finder.castView(view, R.id.logoutTv, "field 'mLogoutTv'");
        // ButterKnife's DebouncingOnClickListener drops a click that arrives right after another
        // one, so one tap on logout triggers only a single onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The back view gets only a click handler and no field, so unbind has nothing to clear for
        // it.
        view = finder.findRequiredView(source, R.id.tvBack, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mTitleTv = null;
        target.mList = null;
        target.mMoreList = null;
        target.mLogoutTv = null;
    }
}
