/*
 * Binds the views of the update detail screen to fields of a FindUpdateDetailActivity and attaches
 * debounced click listeners. The title, more, menu, upvote count, send and back views all forward
 * their clicks to the activity's single onClick method. Each view with a listener is also kept in
 * a private field of this class so that unbind can detach it. The back view gets a listener but no
 * field on the activity. unbind can run only once, and it clears the activity's fields before it
 * removes the listeners.
 */
package com.prinetra.university.component_find.update;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_find.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class FindUpdateDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity between construction and unbind; a null value means the bindings are
     * already released.
     */
    private FindUpdateDetailActivity target;

    /**
     * There is one field for each view that gets a click listener, in binding order, and unbind
     * uses them to clear the listeners.
     */
    private View viewTvTitle;
    private View viewTvMore;
    private View viewIvMenu;
    private View viewTvUpvoteCount;
    private View viewTvSend;
    private View viewTvBack;

    @UiThread
    public FindUpdateDetailActivity_ViewBinding(FindUpdateDetailActivity target) {
        // Uses the window's decor view as the search root, so the activity must have set its
        // content view first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FindUpdateDetailActivity_ViewBinding(final FindUpdateDetailActivity target, View source) {
        this.target = target;

        View view;
        // The field and the method are resolved together, and the message names both so that a
        // missing tvTitle id is easy to trace.
        view = Utils.findRequiredView(source, R.id.tvTitle, "field 'mTitleTv' and method 'onClick'");
        target.mTitleTv = Utils.castView(view, R.id.tvTitle, "field 'mTitleTv'", TextView.class);
        viewTvTitle = view;
        // The debouncing listener drops clicks that arrive before the main thread re-enables it,
        // so one tap causes one onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this class calls the same onClick, so the activity must branch
                // on the clicked view's id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvMore, "field 'mMoreTv' and method 'onClick'");
        target.mMoreTv = Utils.castView(view, R.id.tvMore, "field 'mMoreTv'", TextView.class);
        viewTvMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivMenu, "field 'mMenuIv' and method 'onClick'");
        target.mMenuIv = Utils.castView(view, R.id.ivMenu, "field 'mMenuIv'", ImageView.class);
        viewIvMenu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These views are bound without listeners because the activity only reads or updates them.
        target.updateList = Utils.findRequiredViewAsType(source, R.id.updateList, "field 'updateList'", RecyclerView.class);
        target.commentTv = Utils.findRequiredViewAsType(source, R.id.commentTv, "field 'commentTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_upvote_count, "field 'mTvUpvoteCount' and method 'onClick'");
        target.mTvUpvoteCount = Utils.castView(view, R.id.tv_upvote_count, "field 'mTvUpvoteCount'", TextView.class);
        viewTvUpvoteCount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The id comment_list is bound to the field mRvCommentParent, so the id and the field name
        // differ here.
        target.mRvCommentParent = Utils.findRequiredViewAsType(source, R.id.comment_list, "field 'mRvCommentParent'", RecyclerView.class);
        target.mLayout = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mLayout'", HTSmartRefreshLayout.class);
        target.contentSv = Utils.findRequiredViewAsType(source, R.id.contentSv, "field 'contentSv'", NestedScrollView.class);
        target.mEtComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'mEtComment'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onClick'");
        target.mTvSend = Utils.castView(view, R.id.tv_send, "field 'mTvSend'", TextView.class);
        viewTvSend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mViewCommentLayout = Utils.findRequiredViewAsType(source, R.id.view_comment_layout, "field 'mViewCommentLayout'", LinearLayout.class);
        // The back view only needs a click handler, so it is stored here for unbind but is not
        // assigned to any activity field.
        view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClick'");
        viewTvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FindUpdateDetailActivity target = this.target;
        // Calling unbind again throws, because the target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the bound fields means the activity can no longer reach these views through
        // them.
        target.mTitleTv = null;
        target.mMoreTv = null;
        target.mMenuIv = null;
        target.updateList = null;
        target.commentTv = null;
        target.mTvUpvoteCount = null;
        target.mRvCommentParent = null;
        target.mLayout = null;
        target.contentSv = null;
        target.mEtComment = null;
        target.mTvSend = null;
        target.mViewCommentLayout = null;

        // Each stored view loses its listener before its reference is dropped, in the same order
        // the listeners were attached.
        viewTvTitle.setOnClickListener(null);
        viewTvTitle = null;
        viewTvMore.setOnClickListener(null);
        viewTvMore = null;
        viewIvMenu.setOnClickListener(null);
        viewIvMenu = null;
        viewTvUpvoteCount.setOnClickListener(null);
        viewTvUpvoteCount = null;
        viewTvSend.setOnClickListener(null);
        viewTvSend = null;
        viewTvBack.setOnClickListener(null);
        viewTvBack = null;
    }
}
