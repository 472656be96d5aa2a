/*
 * Lists the replies of a single OneComment, one row per entry in its getTwoComment list, with row
 * 0 styled as the lead entry. The comment comes from the constructor or from setComment.
 * getItemCount and each bind read that same list, so its size must not change between a count and
 * the binds that follow. Each row renders the commentator alone, or "commentator replies to
 * receiver", as HTML parsed with the given tag handler. It also loads the avatar and passes item
 * and reply taps to the listener.
 */
package com.prinetra.university.component_paper.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.prinetra.university.component_paper.R;
import com.prinetra.university.component_paper.R2;
import com.prinetra.university.common_work.util.CommonUtils;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseRecyclerAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseViewHolder;

public class VideoCommentDetailAdapter extends BaseRecyclerAdapter<VideoCommentDetailAdapter.VideoCommentHolder> {
    private CommentDetailTagHandler tagHandler;
    /**
     * Source of every row. A null comment gives zero rows.
     */
    private OneComment comment;
    private Context context;
    private OnDetailCommentActionListener listener;

    public VideoCommentDetailAdapter(Context context, OneComment comment, CommentDetailTagHandler tagHandler, OnDetailCommentActionListener listener) {
        this.comment = comment;
        this.tagHandler = tagHandler;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(VideoCommentHolder holder, int position) {
        // Every row receives the whole comment and picks its own reply by position in bind.
        holder.bind(comment, position);
    }

    @Override
    public VideoCommentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_comment_detail, parent, false);
        return new VideoCommentHolder(view);
    }

    @Override
    public int getItemCount() {
        return comment == null ? 0 : comment.getTwoComment().size();
    }

    /**
     * Only swaps the reference. The caller has to notify the adapter before the list redraws.
     */
    public void setComment(OneComment comment) {
        this.comment = comment;
    }

    /**
     * Escapes a name before it goes into the markup built in bind, so a name like a<b> shows as
     * text rather than being read as a tag. null stays null.
     */
    private static String escapeName(String name) {
        return name == null ? null : Html.escapeHtml(name);
    }

    public interface OnDetailCommentActionListener {
        void onItemClick(View view, DetailComment detailComment, int position);

        void onReplyClick(View view, DetailComment detailComment, int position);
    }

    public class VideoCommentHolder extends BaseViewHolder<OneComment> {
        @BindView(R2.id.tv_reply)
        TextView mTvReply;
        @BindView(R2.id.tv_time)
        TextView mTvTime;
        @BindView(R2.id.tv_content)
        TextView mTvContent;
        @BindView(R2.id.tv_name)
        TextView mTvName;
        @BindView(R2.id.tv_point)
        ImageView mTvPoint;
        @BindView(R2.id.iv_head)
        ImageView mIvHead;

        public VideoCommentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(OneComment model, final int position) {
            super.bind(model, position);
            // position is both the row index and the index into the replies, so it must be below
            // getTwoComment().size().
            final DetailComment detailComment = model.getTwoComment().get(position);

            // Both branches set the background and bold style explicitly because holders are
            // recycled. Without the else, a reused first-row holder would keep the white
            // background and bold name.
            if (position == 0) {
                itemView.setBackgroundColor(ColorUtils.getColor(R.color.white));
                mTvName.getPaint().setFakeBoldText(true);
            } else {
                itemView.setBackgroundColor(ColorUtils.getColor(R.color.color_f5f5f5));
                mTvName.getPaint().setFakeBoldText(false);
            }

            // This plain nickname is replaced by the HTML name set further down.
            mTvName.setText(detailComment.getNickname());

            itemView.setOnClickListener(new View.OnClickListener() {
                private ClickDebouncer clickFilter = new ClickDebouncer();

                @Override
                public void onClick(View v) {
                    if (clickFilter.isValidClick(v) && listener != null) {
                        listener.onItemClick(itemView, detailComment, position);
                    }
                }
            });

            mTvReply.setOnClickListener(new View.OnClickListener() {
                private ClickDebouncer clickFilter = new ClickDebouncer();

                @Override
                public void onClick(View v) {
                    if (clickFilter.isValidClick(v) && listener != null) {
                        listener.onReplyClick(itemView, detailComment, position);
                    }
                }
            });
            String output;
            // Two names are shown only when all of these hold: there is a receiver with a uid, the
            // row is not the first, and the receiver's uid differs from the commentator's. For
            // example, a reply from uid 5 to uid 5 shows just one name.
            if (detailComment.mReceiver != null && position != 0 && detailComment.mReceiver.getUid() != null && !detailComment.mReceiver.getUid().equals(detailComment.mCommentator.getUid())) {
                output = String.format("<html><%s>%s</%s> 回复 <%s>%s</%s>", "commentator", escapeName(detailComment.mCommentator.mName),
                        "commentator", "receiver", escapeName(detailComment.mReceiver.mName), "receiver");
            } else {
                output = String.format("<html><%s>%s</%s></html>", "commentator", escapeName(detailComment.mCommentator.mName), "commentator");
            }
            // Html.fromHtml passes the unfamiliar commentator and receiver tags to tagHandler,
            // which decides how those names are rendered.
            mTvName.setText(Html.fromHtml(output, null, tagHandler));
            // When this check fails, the row's earlier avatar is cleared.
            if (!ObjectUtils.isEmpty(detailComment.getHead())) {
                String head = detailComment.getHead();
                if (head != null && !head.startsWith("http")) {
                    head = ConfigUtil.getImgUrl() + head;
                }
                ImageLoaderUtil.getInstance().loadCentercropCircleImage(head, R.drawable.shape_oval_solid_dcdcdc, mIvHead);
            } else {
                Glide.with(mIvHead).clear(mIvHead);
                mIvHead.setImageResource(R.drawable.shape_oval_solid_dcdcdc);
            }
            mTvTime.setText(CommonUtils.formatAgo(Long.valueOf(detailComment.getTime())));
            mTvContent.setText(CommonUtils.replaceEmojiSpans(context, mTvContent, detailComment.getContent()));

            // setClickable plus LinkMovementMethod let clickable spans inside the name text react
            // to touches.
            mTvName.setClickable(true);
            mTvName.setMovementMethod(LinkMovementMethod.getInstance());
            // attach the comment and its position to the name view
            mTvName.setTag(-20126, detailComment);
            mTvName.setTag(-201623, position);
            // Whoever reads these tags back must use the same int keys, or getTag returns null.
            mTvName.setTag(-201621, 0);
        }
    }
}
