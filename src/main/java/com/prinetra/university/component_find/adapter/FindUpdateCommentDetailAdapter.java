/*
 * Shows the replies under one comment as a list, styles the first row as the lead comment, and
 * passes row taps, reply taps and like taps on to listeners. The adapter keeps one OneComment and
 * binds row i to its i-th DetailComment, and each bind rebuilds the row's click listeners around
 * that detail and position. A like tap goes through LikeClickListener, a login-checked SingleCall
 * and LikeAction. Then LikeSuccessCallback or UnlikeSuccessCallback updates the DetailComment and,
 * if the row still shows it, the like view. The callbacks learn which detail a row shows from a
 * view tag on mTvName.
 */
package com.prinetra.university.component_find.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.bumptech.glide.Glide;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.comment.CommentDetailTagHandler;
import com.prinetra.university.common_work.bean.comment.DetailComment;
import com.prinetra.university.common_work.bean.comment.OneComment;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.R2;
import com.prinetra.university.common_work.util.CommonUtils;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseRecyclerAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import android.app.Activity;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.component_find.adapter.FindUpdateCommentDetailAdapter.VideoCommentHolder;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.util.DialogUtils;

public class FindUpdateCommentDetailAdapter extends BaseRecyclerAdapter<FindUpdateCommentDetailAdapter.VideoCommentHolder>{
    private OneComment oneComment;
    private CommentActionListener detailClickListener;
    private CommentActionListener replyClickListener;
    Context context;
    /**
     * Receives the custom commentator and receiver tags when the HTML name line is parsed.
     */
    private CommentDetailTagHandler tagHandler;
    /**
     * Passed unchanged into the like and unlike requests.
     */
    String source;

    public FindUpdateCommentDetailAdapter(Context context, String source, OneComment oneComment, CommentDetailTagHandler tagHandler, CommentActionListener detailClickListener, CommentActionListener replyClickListener) {
        this.oneComment = oneComment;
        this.source = source;
        this.tagHandler = tagHandler;
        this.context = context;
        this.detailClickListener = detailClickListener;
        this.replyClickListener = replyClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull VideoCommentHolder holder, int position) {
        // Every row binds the whole OneComment, and the holder picks its own DetailComment by
        // position.
        holder.bind(oneComment, position);

    }

    @NonNull
    @Override
    public VideoCommentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoCommentHolder(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_find_update_comment_detail, parent, false));
    }

    /**
     * Only swaps the reference; rows do not change until the RecyclerView is told to rebind.
     */
    public void setComment(OneComment oneComment) {
        this.oneComment = oneComment;
    }

    /**
     * Escapes a nickname before it goes into the HTML name line, so characters such as < or & show
     * as text instead of being read as tags; null stays null.
     */
    private static String escapeName(CharSequence name) {
        return name == null ? null : Html.escapeHtml(name);
    }

    @Override
    public int getItemCount() {
        // With no comment there are no rows; otherwise there is one row per entry in the
        // two-comment list.
        return oneComment == null ? 0 : oneComment.getTwoComment().size();
    }

    public class VideoCommentHolder extends BaseViewHolder<OneComment> implements View.OnClickListener {
        /**
         * Lets the static like classes reach the adapter's context and source through the holder.
         */
        final FindUpdateCommentDetailAdapter adapter = FindUpdateCommentDetailAdapter.this;
        private ClickDebouncer debouncer = new ClickDebouncer();
        @BindView(R2.id.tv_time)
        TextView mTvTime;

        @BindView(R2.id.tv_content)
        TextView mTvContent;

        @BindView(R2.id.tv_name)
        TextView mTvName;

        @BindView(R2.id.tv_reply)
        TextView mTvReply;
        @BindView(R2.id.likeTv)
        TextView mTvLike;//点赞
        @BindView(R2.id.iv_head)
        ImageView mIvImg;

        public VideoCommentHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // bind later replaces this listener on itemView with one that reports to
            // detailClickListener.
            itemView.setOnClickListener(this);
        }

        @Override
        public void bind(OneComment t, int position) {
            super.bind(t, position);
            DetailComment detail = t.getTwoComment().get(position);
            // Row 0 gets a white background, a bold name and a visible reply button; later rows
            // get a grey background, a normal name and no reply button. Both branches set every
            // property because the holder can be recycled between positions.
            if (position == 0) {
                itemView.setBackgroundColor(ColorUtils.getColor(R.color.white));
                mTvName.getPaint().setFakeBoldText(true);
                mTvReply.setVisibility(View.VISIBLE);
            } else {
                itemView.setBackgroundColor(ColorUtils.getColor(R.color.color_f5f5f5));
                mTvName.getPaint().setFakeBoldText(false);
                mTvReply.setVisibility(View.GONE);
            }
            mTvName.setText(detail.getNickname());
            // Each bind makes a new listener with its own debouncer, capturing this detail and
            // position, so a tap reports the row as it was last bound.
            itemView.setOnClickListener(new View.OnClickListener() {
                private ClickDebouncer debouncer = new ClickDebouncer();

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (debouncer.isValidClick(v)) {
                        if (detailClickListener != null) {
                            detailClickListener.onDetailCommentAction(itemView, detail, position);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // Reply taps go to replyClickListener with the same itemView, detail and position as a
            // row tap; only the listener differs.
            mTvReply.setOnClickListener(new View.OnClickListener() {
                private ClickDebouncer debouncer = new ClickDebouncer();

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (debouncer.isValidClick(v)) {
                        if (replyClickListener != null) {
                            replyClickListener.onDetailCommentAction(itemView, detail, position);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            String content;
            // The "A 回复 B" form is used only for rows after the first whose receiver has a
            // non-null uid that differs from the commentator's. For example, commentator uid "7"
            // replying to receiver uid "9" shows both names, while a reply to oneself, or row 0,
            // shows just the commentator.
            if (detail.mReceiver != null && position != 0&&detail.mReceiver.getUid()!=null && !detail.mReceiver.getUid().equals(detail.mCommentator.getUid())) {
                content = String.format("<html><%s>%s</%s> 回复 <%s>%s</%s>", "commentator", escapeName(detail.mCommentator.mName), "commentator", "receiver", escapeName(detail.mReceiver.mName), "receiver");
            } else {
                content = String.format("<html><%s>%s</%s></html>", "commentator", escapeName(detail.mCommentator.mName), "commentator");
            }
            // tagHandler receives the commentator and receiver tags during parsing; this text
            // replaces the plain nickname set earlier.
            mTvName.setText(Html.fromHtml(content, null, tagHandler));


            String imgPath = detail.getHead();
            // With no head, any pending Glide load into mIvImg is cleared before the default icon
            // is set, so an image started for an earlier row cannot land here later. A path not
            // starting with "http" gets the ConfigUtil.getImgUrl() prefix.
            if (!ObjectUtils.isEmpty(detail.getHead())) {
                if(imgPath != null && !imgPath.startsWith("http")) {
                    imgPath = ConfigUtil.getImgUrl() + imgPath;
                }
                ImageLoaderUtil.getInstance().loadCentercropCircleImage(imgPath, R.drawable.user_default_icon, mIvImg);
            } else {
                Glide.with(mIvImg).clear(mIvImg);
                mIvImg.setImageResource(R.drawable.user_default_icon);
            }

            // getTime must be a numeric string; otherwise Long.valueOf throws
            // NumberFormatException.
            mTvTime.setText(CommonUtils.formatAgo(Long.valueOf(detail.getTime())));
            mTvContent.setText(CommonUtils.replaceEmojiSpans(context,mTvContent,detail.getContent()));
            mTvLike.setText("0".equals(detail.getZan())?"赞" :detail.getZan());
            // isdz "0" means not liked: grey text, the normal icon, and an empty label when there
            // are zero likes. Any other value shows the pressed icon, the primary colour and the
            // raw count. Both branches replace the text set just above.
            if ("0".equals(detail.getIsdz())) {
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.find_like_normal);
                mTvLike.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                mTvLike.setText("0".equals(detail.getZan())?"" :detail.getZan());
                mTvLike.setTextColor(ContextCompat.getColor(context,R.color.color_999999));
            } else {
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.find_like_pressed);
                mTvLike.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                mTvLike.setText(detail.getZan());
                mTvLike.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary));
            }
            // The listener holds this holder and detail, so a later response updates this view
            // while it still shows that detail.
            mTvLike.setOnClickListener(new LikeClickListener(VideoCommentHolder.this,detail));
            mTvName.setClickable(true);
            mTvName.setMovementMethod(LinkMovementMethod.getInstance());
            // The bound detail and position are kept as tags on mTvName; the like callbacks
            // compare the -20126 tag with their own detail by reference before they touch the
            // views.
            mTvName.setTag(-20126, detail);
            mTvName.setTag(-201623, position);

            mTvName.setTag(-201621, 0);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // The isValidClick result is ignored here, and no click callback is fired.
            debouncer.isValidClick(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }


    /**
     * Both the detail listener and the reply listener are called through onDetailCommentAction
     * with the row view, the DetailComment and its position.
     */
    public interface CommentActionListener {
        void onOneCommentAction(View v, OneComment oneComment, int position);

        void onDetailCommentAction(View v, DetailComment detail, int position);
    }

    /**
     * 第二条评论点赞
     */
    static class LikeClickListener implements View.OnClickListener {
        /**
         * The holder and the comment are fixed when bind creates the listener, so a like always
         * targets the comment the row showed at that time.
         */
        final DetailComment comment;
        private ClickDebouncer debouncer;
        final VideoCommentHolder holder;

        LikeClickListener(VideoCommentHolder holder, DetailComment comment) {
            this.holder = holder;
            this.comment = comment;
            debouncer = new ClickDebouncer();
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // Only debounced clicks start the chain. LikeAction is registered as the callback, and
            // a LoginCheck on the adapter's context, which must be an Activity for this cast, is
            // appended before proceed() runs the chain.
            if (debouncer.isValidClick(v)) {
                SingleCall.getDefault()
                    .addCallbackFirst(new LikeAction(this))
                    .appendCondition(new LoginCheck((Activity) holder.adapter.context))
                    .proceed();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    static class LikeSuccessCallback implements CallBackAction {
        final LikeAction action;

        LikeSuccessCallback(LikeAction action) {
            this.action = action;
        }

        @Override
        public void action(Object reply) {
            // reply is cast to BaseBean; a null reply does nothing.
            BaseBean sendDianZan = (BaseBean) reply;
            if (sendDianZan != null) {
                if (sendDianZan.isSuccess()) {
                    // On success the model is updated first, so the new state is kept even if the
                    // row now shows another comment. For example, zan "4" becomes "5"; the count
                    // is read through DataUtils.str2Int.
                    action.clickListener.comment.setIsdz("1");
                    action.clickListener.comment.setZan((DataUtils.str2Int(action.clickListener.comment.getZan()) + 1) + "");
                    // The views change only if mTvName's tag still holds this exact DetailComment
                    // object.
                    if (action.clickListener.holder.mTvName.getTag(-20126) == action.clickListener.comment) {
                        Drawable drawable = ContextCompat.getDrawable(action.clickListener.holder.adapter.context, R.drawable.find_like_pressed);
                        action.clickListener.holder.mTvLike.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        action.clickListener.holder.mTvLike.setText(action.clickListener.comment.getZan());
                        action.clickListener.holder.mTvLike.setTextColor(ContextCompat.getColor(action.clickListener.holder.adapter.context, R.color.colorPrimary));
                    }
                } else {
                    // A failed request leaves the model and the view unchanged and shows the
                    // server message as a toast.
                    DialogUtils.showToast(action.clickListener.holder.adapter.context, sendDianZan.getMessage());
                }
            }
        }
    }

    static class UnlikeSuccessCallback implements CallBackAction {
        final LikeAction action;

        UnlikeSuccessCallback(LikeAction action) {
            this.action = action;
        }

        @Override
        public void action(Object reply) {
            BaseBean unsendDianZan = (BaseBean) reply;
            if (unsendDianZan != null) {
                if (unsendDianZan.isSuccess()) {
                    // Mirrors the like case: isdz goes to "0" and the count drops by one, for
                    // example from "5" to "4"; at "0" the label reads "赞".
                    action.clickListener.comment.setIsdz("0");
                    action.clickListener.comment.setZan((DataUtils.str2Int(action.clickListener.comment.getZan()) - 1) + "");
                    if (action.clickListener.holder.mTvName.getTag(-20126) == action.clickListener.comment) {
                        Drawable drawable = ContextCompat.getDrawable(action.clickListener.holder.adapter.context, R.drawable.find_like_normal);
                        action.clickListener.holder.mTvLike.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        action.clickListener.holder.mTvLike.setText("0".equals(action.clickListener.comment.getZan()) ? "赞" : action.clickListener.comment.getZan());
                        action.clickListener.holder.mTvLike.setTextColor(ContextCompat.getColor(action.clickListener.holder.adapter.context, R.color.color_999999));
                    }
                } else {
                    DialogUtils.showToast(action.clickListener.holder.adapter.context, unsendDianZan.getMessage());
                }
            }
        }
    }
}
