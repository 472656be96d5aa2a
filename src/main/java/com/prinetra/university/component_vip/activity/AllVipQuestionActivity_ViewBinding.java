/*
 * Binds AllVipQuestionActivity's annotated fields to its layout, including the question
 * RecyclerView, and sends tvBack clicks to the no-argument onViewClicked. The constructor fills
 * eight view fields and keeps the back view separately. unbind clears them, detaches the back
 * listener and works only once.
 */
package com.prinetra.university.component_vip.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.prinetra.university.component_vip.R;

public class AllVipQuestionActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity. It is nulled by unbind and checked there to catch a second call.
     */
    private AllVipQuestionActivity target;

    /**
     * Kept so the back listener can be removed during unbind.
     */
    private View viewBack;

    @UiThread
    public AllVipQuestionActivity_ViewBinding(AllVipQuestionActivity target) {
        // Uses the decor view so ids are searched across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllVipQuestionActivity_ViewBinding(final AllVipQuestionActivity target, View source) {
        this.target = target;

        View view;
        // The back view is found once, cast into mTvBack and then given a listener. A missing id
        // raises an error that names both the field and the method.
        view = Utils.findRequiredView(source, R.id.tvBack, "field 'mTvBack' and method 'onViewClicked'");
        target.mTvBack = Utils.castView(view, R.id.tvBack, "field 'mTvBack'", TextView.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // Each lookup throws if the id is missing or the view is of another type.
        target.mIvClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'mIvClose'", ImageView.class);
        target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'mIvIcon'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
        target.mIvMenu = Utils.findRequiredViewAsType(source, R.id.ivMenu, "field 'mIvMenu'", ImageView.class);
        target.mTvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'mTvMore'", TextView.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", AppBarLayout.class);
        target.mRvQuestion = Utils.findRequiredViewAsType(source, R.id.rv_question, "field 'mRvQuestion'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllVipQuestionActivity target = this.target;
        // Fails fast on a repeated unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvBack = null;
        target.mIvClose = null;
        target.mIvIcon = null;
        target.mTvTitle = null;
        target.mIvMenu = null;
        target.mTvMore = null;
        target.mTitleBar = null;
        target.mRvQuestion = null;

        // Detaching the listener drops the activity reference the anonymous listener captured.
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
