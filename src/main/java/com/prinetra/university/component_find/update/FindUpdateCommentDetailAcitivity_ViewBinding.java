/*
 * Binds the views of the comment detail screen to fields of a FindUpdateCommentDetailAcitivity and
 * sends clicks on the back and send views to its onViewClicked method. The one-argument
 * constructor searches the activity window's decor view, and the two-argument one searches any
 * given root. After construction every listed field holds a view, because ButterKnife's
 * findRequiredView throws if an id is absent or has the wrong type. unbind clears those fields and
 * detaches both listeners, and it works only once.
 */
package com.prinetra.university.component_find.update;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_find.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class FindUpdateCommentDetailAcitivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value is how a second unbind is
     * detected.
     */
    private FindUpdateCommentDetailAcitivity target;

    /**
     * Kept only so unbind can remove the click listener that was attached to this view.
     */
    private View viewTvBack;
    private View viewTvSend;

    @UiThread
    public FindUpdateCommentDetailAcitivity_ViewBinding(FindUpdateCommentDetailAcitivity target) {
        // The activity's content view must already be set, or the lookups below find nothing and
        // throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FindUpdateCommentDetailAcitivity_ViewBinding(final FindUpdateCommentDetailAcitivity target, View source) {
        this.target = target;

        View view;
        // The description string appears only in the exception message when tvBack is missing or
        // has the wrong type.
        view = Utils.findRequiredView(source, R.id.tvBack, "field 'mTvBack' and method 'onViewClicked'");
        target.mTvBack = Utils.castView(view, R.id.tvBack, "field 'mTvBack'", TextView.class);
        viewTvBack = view;
        // The debouncing listener ignores further clicks until the main thread re-enables it, so a
        // quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The back and send views share this handler, so the activity tells them apart by
                // the view passed in.
                target.onViewClicked(p0);
            }
        });
        target.mLayout = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mLayout'", HTSmartRefreshLayout.class);
        target.mIvClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'mIvClose'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
        target.mIvMenu = Utils.findRequiredViewAsType(source, R.id.ivMenu, "field 'mIvMenu'", ImageView.class);
        target.mTvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'mTvMore'", TextView.class);
        target.mRvCommentParent = Utils.findRequiredViewAsType(source, R.id.rv_comment_parent, "field 'mRvCommentParent'", RecyclerView.class);
        target.mEtComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'mEtComment'", EditText.class);
        // Looked up like tvBack, with a view and a listener, because the send view needs both a
        // field and a click handler.
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onViewClicked'");
        target.mTvSend = Utils.castView(view, R.id.tv_send, "field 'mTvSend'", TextView.class);
        viewTvSend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mViewCommentLayout = Utils.findRequiredViewAsType(source, R.id.view_comment_layout, "field 'mViewCommentLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FindUpdateCommentDetailAcitivity target = this.target;
        // A second unbind fails here instead of dereferencing views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later call sees the bindings as gone.
        this.target = null;

        target.mTvBack = null;
        target.mLayout = null;
        target.mIvClose = null;
        target.mTvTitle = null;
        target.mIvMenu = null;
        target.mTvMore = null;
        target.mRvCommentParent = null;
        target.mEtComment = null;
        target.mTvSend = null;
        target.mViewCommentLayout = null;

        // The anonymous listeners capture target, so removing them stops the views from keeping
        // the activity reachable.
        viewTvBack.setOnClickListener(null);
        viewTvBack = null;
        viewTvSend.setOnClickListener(null);
        viewTvSend = null;
    }
}
