/*
 * Shows a RecyclerView list of comments, each with an avatar, name, time, text, like count and its
 * nested replies, and lets the user like or unlike a comment. The adapter owns its own list, which
 * the constructor, replaceComments and appendComments fill; onBindViewHolder hands each item to
 * CommentHolder.bind, which draws the row and attaches fresh click listeners. A like tap goes from
 * LikeClickListener through a login check to LikeRequestCallback, which sends a like or unlike
 * request. LikeSuccessCallback or UnlikeSuccessCallback then updates the comment, redraws the row
 * if it still shows it, and reports the change to likeListener.
 */
package com.prinetra.university.component_find.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.comment.CommentFun;
import com.prinetra.university.common_work.bean.comment.CustomTagHandler;
import com.prinetra.university.common_work.bean.comment.OneComment;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.R2;
import com.prinetra.university.common_work.util.CommonUtils;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseRecyclerAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseViewHolder;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import android.app.Activity;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.util.DialogUtils;

public class FindUpdateCommentAdapter extends BaseRecyclerAdapter<FindUpdateCommentAdapter.CommentHolder> {
    /**
     * Starts as an empty list the adapter owns; the constructor and replaceComments copy elements
     * into it, so later changes to the caller's list do not show here.
     */
    private ArrayList<OneComment> comments = new ArrayList<>();
    private ArrayList<OneComment> allComments;

    private CustomTagHandler tagHandler;
    Context context;
    private OnCommentActionListener listener;
    final OnItemClickListener<Integer> likeListener;

    /**
     * Sent by LikeRequestCallback as the source id with every like and unlike request.
     */
    String sourceId;

    public FindUpdateCommentAdapter(Context context, String id, ArrayList<OneComment> comments, CustomTagHandler tagHandler,
                                    OnCommentActionListener listener, OnItemClickListener<Integer> likeListener) {
        // A null list leaves the adapter empty instead of failing.
        if (comments != null) {
            this.comments.addAll(comments);
        }
        this.context = context;
        this.tagHandler = tagHandler;
        sourceId = id;
        this.listener = listener;
        this.likeListener = likeListener;
    }

    /**
     * Clears the held list and copies the new elements in. The argument must not be null, since
     * addAll rejects null, and the caller must notify the adapter before the RecyclerView redraws.
     */
    public void replaceComments(ArrayList<OneComment> comments) {
        if (this.comments != null) {
            this.comments.clear();
            this.comments.addAll(comments);
        } else {
            this.comments = comments;
        }
    }

    @Override
    public FindUpdateCommentAdapter.CommentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FindUpdateCommentAdapter.CommentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_find_update_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(FindUpdateCommentAdapter.CommentHolder holder, int position) {
        holder.bind(comments.get(position), position);
    }

    @Override
    public int getItemCount() {
        return comments == null ? 0 : comments.size();
    }

    /**
     * Adds the elements at the end without notifying, so the caller must call a notify method such
     * as notifyItemRangeInserted afterwards. A null argument makes addAll throw.
     */
    public void appendComments(ArrayList<OneComment> comments) {
        if (this.comments != null) {
            this.comments.addAll(comments);
        } else {
            this.comments = comments;
        }
    }

    /**
     * Holds one comment row. Each bind redraws it and replaces every click listener, so each
     * listener acts on the comment and position of the latest bind.
     */
    public class CommentHolder extends BaseViewHolder<OneComment> implements View.OnClickListener {

        // Lets the like-click callbacks reach the adapter's context and listeners
        final FindUpdateCommentAdapter adapter = FindUpdateCommentAdapter.this;

        /**
         * Used only by the holder's own onClick, which handles item taps only until the first bind
         * replaces it.
         */
        private ClickDebouncer debouncer = new ClickDebouncer();
        @BindView(R2.id.tv_time)
        TextView mTvTime;
        @BindView(R2.id.tv_name)
        TextView mTvName;
        @BindView(R2.id.tv_reply)
        TextView mTvReply;
        @BindView(R2.id.likeTv)
        TextView mTvLike;
        @BindView(R2.id.iv_head)
        ImageView mIvImg;
        @BindView(R2.id.tv_content)
        TextView mTvContent;
        @BindView(R2.id.comment_list)
        LinearLayout mCommentList;
        @BindView(R2.id.btn_input_comment)
        TextView mBtnInput;

        public CommentHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through the generated
            // CommentHolder_ViewBinding class, which must happen before bind reads those views.
            ButterKnife.bind(this, itemView);
            // This listener is replaced in bind by one that reports onCommentClick.
            itemView.setOnClickListener(this);
        }

        @Override
        public void bind(OneComment comment, int position) {
            super.bind(comment, position);
            // Fills mCommentList with the nested replies from comment.mTwoComment, giving the
            // helper the row position, parent id, reply item layout, input button and tag handler.
            CommentFun.parseCommentList(context, position, comment.mParentId,
                    R.layout.view_comment_list_item_green, comment.mTwoComment,
                    mCommentList, mBtnInput, tagHandler);
            String url = comment.getHead();
            // A relative avatar path gets the image server prefix, so "head/a.png" becomes
            // ConfigUtil.getImgUrl() + "head/a.png". Paths that already start with "http",
            // including "https", are loaded as they are.
            if (!ObjectUtils.isEmpty(url)) {
                if (url != null && !url.startsWith("http"))
                    url = ConfigUtil.getImgUrl() + url;
                ImageLoaderUtil.getInstance().loadCentercropCircleImage(url, R.drawable
                        .user_default_icon, mIvImg);
            } else {
                // Clearing cancels any Glide load still pending on this recycled view, so an
                // earlier row's avatar cannot replace the default icon.
                Glide.with(mIvImg).clear(mIvImg);
                mIvImg.setImageResource(R.drawable.user_default_icon);
            }
            mTvName.setText(comment.getNickname());
            mTvTime.setText(CommonUtils.formatAgo(Long.valueOf(comment.getTime())));
            mTvContent.setText(CommonUtils.replaceEmojiSpans(context, mTvContent, comment.getContent()));
            // A count of "0" shows the 赞 label instead of a number; any other value, such as "12",
            // is shown unchanged.
            mTvLike.setText("0".equals(comment.getZan()) ? "赞" : comment.getZan());
            // Only "0" draws the grey, unliked state; any other value, including null, draws the
            // pressed icon in the primary color.
            if ("0".equals(comment.getIsdz())) {
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.find_like_normal);
                mTvLike.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                mTvLike.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
            } else {
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.find_like_pressed);
                mTvLike.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                mTvLike.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            }
            // Each listener has its own debouncer, so quick taps on different views are judged
            // separately. The tracking call runs for every tap, even ones the debouncer rejects.
            mTvName.setOnClickListener(new View.OnClickListener() {
                private ClickDebouncer debouncer = new ClickDebouncer();

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (debouncer.isValidClick(v)) {
                        if (listener != null) {
                            // position is the value captured at bind time, so it can be stale if
                            // items were added or removed without a rebind.
                            listener.onUserClick(itemView, comment, position);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            mIvImg.setOnClickListener(new View.OnClickListener() {
                private ClickDebouncer debouncer = new ClickDebouncer();

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (debouncer.isValidClick(v)) {
                        if (listener != null) {
                            listener.onUserClick(itemView, comment, position);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // Replaces the listener set in the constructor, so tapping the row reports
            // onCommentClick.
            itemView.setOnClickListener(new View.OnClickListener() {
                private ClickDebouncer debouncer = new ClickDebouncer();

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (debouncer.isValidClick(v)) {
                        if (listener != null) {
                            listener.onCommentClick(itemView, comment, position);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            mTvReply.setOnClickListener(new View.OnClickListener() {
                private ClickDebouncer debouncer = new ClickDebouncer();

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (debouncer.isValidClick(v)) {
                        if (listener != null) {
                            listener.onReplyClick(itemView, comment, position);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // The like result is written into the comment object, and into this holder's views
            // while it still shows that comment, without notifying the adapter.
            mTvLike.setOnClickListener(new LikeClickListener(this, comment));
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // The result is ignored; the tap only passes through the debouncer and tracking.
            debouncer.isValidClick(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Callbacks for taps on a row. Each receives the row's root view, the comment and the position
     * from its last bind, and none is called when listener is null.
     */
    public interface OnCommentActionListener {
        void onCommentClick(View rootView, OneComment comment, int position);

        void onUserClick(View rootView, OneComment comment, int position);

        void onLikeClick(View rootView, OneComment comment, int position);

        void onReplyClick(View rootView, OneComment comment, int position);
    }

    /**
     * Static, so it reaches the adapter through holder.adapter. It keeps the comment from bind
     * time, which the success callbacks compare with holder.data to decide whether to redraw.
     */
    static class LikeClickListener implements View.OnClickListener {

        final FindUpdateCommentAdapter.CommentHolder holder;

        final OneComment comment;

        private ClickDebouncer debouncer;

        LikeClickListener(FindUpdateCommentAdapter.CommentHolder holder, OneComment comment) {
            this.holder = holder;
            this.comment = comment;
            debouncer = new ClickDebouncer();
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            if (debouncer.isValidClick(v)) {
                // The login check is appended before proceed(). The cast requires the adapter's
                // context to be an Activity; any other context throws a ClassCastException here.
                SingleCall.getDefault().addCallbackFirst(new LikeRequestCallback(this))
                        .appendCondition(new LoginCheck((Activity) holder.adapter.context))
                        .proceed();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    static class LikeSuccessCallback implements CallBackAction {

        final LikeRequestCallback requestCallback;


        LikeSuccessCallback(LikeRequestCallback requestCallback) {
            this.requestCallback = requestCallback;
        }

        @Override
        public void action(Object object) {
            // The response is cast to BaseBean; a null response changes nothing and shows no
            // message.
            BaseBean bean = (BaseBean) object;
            if (bean != null) {
                if (bean.isSuccess()) {
                    requestCallback.listener.comment.setIsdz("1");
                    // Adds one to the stored count before the row reads it, so "4" becomes "5" and
                    // "0" becomes "1".
                    requestCallback.listener.comment.setZan((DataUtils
                            .str2Int(requestCallback.listener.comment.getZan()) + 1) + "");
                    // The row is redrawn only while the holder still shows this comment.
                    if (requestCallback.listener.holder.data == requestCallback.listener.comment) {
                        Drawable drawable = ContextCompat.getDrawable(requestCallback.listener.holder.adapter.context, R.drawable.find_like_pressed);
                        requestCallback.listener.holder.mTvLike.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        requestCallback.listener.holder.mTvLike.setText(requestCallback.listener.comment.getZan());
                        requestCallback.listener.holder.mTvLike.setTextColor(ContextCompat.getColor(requestCallback.listener.holder.adapter.context,
                                R.color.colorPrimary));
                    }

                    if (requestCallback.listener.holder.adapter.likeListener != null) {
                        // Reports a change of +1 to likeListener, whether or not the row was
                        // redrawn.
                        requestCallback.listener.holder.adapter.likeListener.onClick(1);
                    }
                } else {
                    // On a failed response the comment and row stay unchanged, and the response's
                    // message is shown as a toast.
                    DialogUtils.showToast(requestCallback.listener.holder.adapter.context, bean.getMessage());
                }
            }
        }
    }

    static class UnlikeSuccessCallback implements CallBackAction {

        final LikeRequestCallback requestCallback;

        UnlikeSuccessCallback(LikeRequestCallback requestCallback) {
            this.requestCallback = requestCallback;
        }

        @Override
        public void action(Object object) {
            BaseBean bean = (BaseBean) object;
            if (bean != null) {
                if (bean.isSuccess()) {
                    requestCallback.listener.comment.setIsdz("0");
                    // Subtracts one from the stored count, so "5" becomes "4" and "1" becomes "0".
                    requestCallback.listener.comment.setZan((DataUtils.str2Int
                            (requestCallback.listener.comment.getZan()) - 1) + "");
                    // A count of "0" shows the 赞 label, matching bindData, so a rebind draws the same
                    // text. The row is redrawn only while the holder still shows this comment.
                    if (requestCallback.listener.holder.data == requestCallback.listener.comment) {
                        Drawable drawable = ContextCompat.getDrawable(requestCallback.listener.holder.adapter.context, R.drawable.find_like_normal);
                        requestCallback.listener.holder.mTvLike.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        requestCallback.listener.holder.mTvLike.setText(
                                "0".equals(requestCallback.listener.comment.getZan()) ? "赞" : requestCallback.listener.comment.getZan());
                        requestCallback.listener.holder.mTvLike.setTextColor(ContextCompat.getColor(requestCallback.listener.holder.adapter.context,
                                R.color.color_999999));
                    }
                    if (requestCallback.listener.holder.adapter.likeListener != null) {
                        // Reports a change of -1, matching the +1 sent after a like.
                        requestCallback.listener.holder.adapter.likeListener.onClick(-1);
                    }
                } else {
                    DialogUtils.showToast(requestCallback.listener.holder.adapter.context, bean.getMessage());
                }
            }
        }
    }
}
