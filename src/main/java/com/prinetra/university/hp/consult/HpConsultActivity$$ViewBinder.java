/*
 * Binds the consult screen's views to the activity's fields and routes clicks on the emoji icon,
 * the send button and the back button to the activity's onClick. bind looks up each view by ID in
 * the source through the Butter Knife finder. findRequiredView throws if a view is missing, and
 * castView converts it to the field's type. The description strings appear only in those error
 * messages. unbind nulls the same six fields that bind assigned.
 */
package com.prinetra.university.hp.consult;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinetra.university.R;

public class HpConsultActivity$$ViewBinder<T extends HpConsultActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTitleTv'");
        target.mTitleTv = finder.castView(view, R.id.tvTitle, "field 'mTitleTv'");
        view = finder.findRequiredView(source, R.id.chatList, "field 'chatList'");
        target.chatList = finder.castView(view, R.id.chatList, "field 'chatList'");
        view = finder.findRequiredView(source, R.id.commentEt, "field 'commentEt'");
        target.commentEt = finder.castView(view, R.id.commentEt, "field 'commentEt'");
        // The emoji icon is both a field and a click target, so one lookup serves both the
        // assignment and the listener.
        view = finder.findRequiredView(source, R.id.expressionIv, "field 'expressionIv' and method 'onClick'");
        target.expressionIv = finder.castView(view, R.id.expressionIv, "field 'expressionIv'");
        // Butter Knife's debouncing listener ignores further clicks until the main thread
        // re-enables it, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.sendTv, "field 'sendTv' and method 'onClick'");
        target.sendTv = finder.castView(view, R.id.sendTv, "field 'sendTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.commentLayout, "field 'commentLayout'");
        target.commentLayout = finder.castView(view, R.id.commentLayout, "field 'commentLayout'");
        // The back button has no field and is looked up only to attach its click listener.
        view = finder.findRequiredView(source, R.id.tvBack, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    /**
     * Only the fields are cleared; the click listeners set in bind stay on the views.
     */
    @Override public void unbind(T target) {
        target.mTitleTv = null;
        target.chatList = null;
        target.commentEt = null;
        target.expressionIv = null;
        target.sendTv = null;
        target.commentLayout = null;
    }
}
