/*
 * Binds AllVipIsOpenServiceHintActivity's annotated fields to the views in its layout and sends
 * tvBack clicks to the activity's no-argument onViewClicked. The constructor fills nine view
 * fields and keeps the back view separately. unbind nulls those fields, removes the back listener
 * and may run only once.
 */
package com.prinetra.university.component_vip.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.prinetra.university.component_vip.R;

public class AllVipIsOpenServiceHintActivity_ViewBinding implements Unbinder
{
    /**
     * Activity under binding. unbind clears it, and a null value marks the bindings as gone.
     */
    private AllVipIsOpenServiceHintActivity target;

    /**
     * The back view is kept here so unbind can remove its listener after the activity field is
     * nulled.
     */
    private View viewBack;

    @UiThread
    public AllVipIsOpenServiceHintActivity_ViewBinding(AllVipIsOpenServiceHintActivity target)
    {
        // Searches the whole window through its decor view for every id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllVipIsOpenServiceHintActivity_ViewBinding(final AllVipIsOpenServiceHintActivity target, View source)
    {
        this.target = target;

        View view;
        // tvBack is both a field and a click source, so it is found once and then cast. The quoted
        // text names the field and method in the error raised if the id is missing.
        view = Utils.findRequiredView(source, R.id.tvBack, "field 'mTvBack' and method 'onViewClicked'");
        target.mTvBack = Utils.castView(view, R.id.tvBack, "field 'mTvBack'", TextView.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                // The clicked view is dropped because the activity's handler takes no argument.
                target.onViewClicked();
            }
        });
        // Each lookup throws if its id is absent or the view has a different type.
        target.mIvClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'mIvClose'", ImageView.class);
        target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'mIvIcon'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
        target.mIvMenu = Utils.findRequiredViewAsType(source, R.id.ivMenu, "field 'mIvMenu'", ImageView.class);
        target.mTvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'mTvMore'", TextView.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", AppBarLayout.class);
        target.mTvServiceIntro = Utils.findRequiredViewAsType(source, R.id.tv_service_intro, "field 'mTvServiceIntro'", TextView.class);
        target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        AllVipIsOpenServiceHintActivity target = this.target;
        // Calling unbind a second time throws here rather than reaching the already nulled view
        // reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvBack = null;
        target.mIvClose = null;
        target.mIvIcon = null;
        target.mTvTitle = null;
        target.mIvMenu = null;
        target.mTvMore = null;
        target.mTitleBar = null;
        target.mTvServiceIntro = null;
        target.mTvHint = null;

        // Removing the listener drops the anonymous class's captured reference to the activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
