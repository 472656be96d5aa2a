/*
 * Shows top-level video comments in a RecyclerView, one row per OneComment, and each row also
 * lists that comment's replies through CommentFun.parseCommentList. The host fills the list
 * through appendComments or replaceComments. Neither method notifies the adapter, so the host has
 * to refresh it afterwards. Each bind attaches new click listeners that send item, reply, name and
 * avatar taps to the single OnCommentActionListener given at construction. Name and avatar taps
 * both go to onNameClick.
 */
package com.prinetra.university.component_paper.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.comment.CommentFun;
import com.prinetra.university.common_work.bean.comment.CustomTagHandler;
import com.prinetra.university.common_work.bean.comment.OneComment;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.component_paper.R;
import com.prinetra.university.component_paper.R2;
import com.prinetra.university.common_work.util.CommonUtils;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseRecyclerAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseViewHolder;

import java.util.ArrayList;

public class VideoCommentAdapter extends BaseRecyclerAdapter<VideoCommentAdapter.VideoCommentHolder> {
    /**
     * Starts as an empty list, so getItemCount returns 0 before any data arrives. While this
     * reference is non-null, appendComments and replaceComments take their first branch.
     */
    private ArrayList<OneComment> comments = new ArrayList<>();
    private Context context;
    private OnCommentActionListener listener;
    private CustomTagHandler tagHandler;

    public VideoCommentAdapter(Context context, CustomTagHandler tagHandler, OnCommentActionListener listener) {
        this.context = context;
        this.tagHandler = tagHandler;
        this.listener = listener;
    }

    /**
     * Adds the new comments after the existing ones without notifying the adapter. For example, 10
     * loaded rows plus a page of 10 gives 20 rows.
     */
    public void appendComments(ArrayList<OneComment> comment) {
        if (comments != null) {
            comments.addAll(comment);
        } else {
            comments = comment;
        }
    }

    /**
     * Keeps the same list object, clearing it before copying, so the rows become exactly the given
     * comments. The caller still has to notify the adapter.
     */
    public void replaceComments(ArrayList<OneComment> comment) {
        if (comments != null) {
            comments.clear();
            comments.addAll(comment);
        } else {
            comments = comment;
        }
    }

    @Override
    public void onBindViewHolder(VideoCommentHolder holder, int position) {
        // position indexes straight into comments, so it must be below getItemCount.
        holder.bind(comments.get(position), position);
    }

    @Override
    public VideoCommentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_comment_parent, parent, false);
        return new VideoCommentHolder(view);
    }

    @Override
    public int getItemCount() {
        return comments == null ? 0 : comments.size();
    }


    /**
     * Row callbacks. Each method receives the row's itemView rather than the tapped child,
     * together with the comment and the position it was bound at.
     */
    public interface OnCommentActionListener {
        void onItemClick(View view, OneComment comment, int position);

        void onReplyClick(View view, OneComment comment, int position);

        void onNameClick(View view, OneComment comment, int position);
    }


    public class VideoCommentHolder extends BaseViewHolder<OneComment> {
        @BindView(R2.id.comment_list)
        LinearLayout mCommentList;
        @BindView(R2.id.btn_input_comment)
        TextView mBtnInput;
        @BindView(R2.id.tv_reply)
        TextView mTvReply;
        @BindView(R2.id.tv_time)
        TextView mTvTime;
        @BindView(R2.id.iv_head)
        ImageView mIvImg;
        @BindView(R2.id.tv_content)
        TextView mTvContent;
        @BindView(R2.id.textView2)
        TextView mTvName;

        public VideoCommentHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bind(OneComment comment, final int position) {
            super.bind(comment, position);
            // Runs on every bind. It hands the parent id, the mTwoComment replies, the reply row
            // layout, mCommentList, mBtnInput and the tag handler to CommentFun, which builds the
            // reply list.
            CommentFun.parseCommentList(context, position, comment.mParentId, R.layout.view_comment_list_item, comment.mTwoComment, mCommentList, mBtnInput, tagHandler);
            // A new listener, and so a new ClickDebouncer, is created on each bind. comment and
            // position are the values captured here, not looked up when the click happens.
            itemView.setOnClickListener(new View.OnClickListener() {
                private ClickDebouncer clickFilter = new ClickDebouncer();

                @Override
                public void onClick(View v) {
                    // The debouncer drops rapid repeat taps, and the null check lets the adapter
                    // work without a listener.
                    if (clickFilter.isValidClick(v) && listener != null) {
                        listener.onItemClick(itemView, comment, position);
                    }
                }
            });

            mTvReply.setOnClickListener(new View.OnClickListener() {
                private ClickDebouncer clickFilter = new ClickDebouncer();

                @Override
                public void onClick(View v) {
                    if (clickFilter.isValidClick(v) && listener != null) {
                        listener.onReplyClick(itemView, comment, position);
                    }
                }
            });

            mTvName.setOnClickListener(new View.OnClickListener() {
                private ClickDebouncer clickFilter = new ClickDebouncer();

                @Override
                public void onClick(View v) {
                    if (clickFilter.isValidClick(v) && listener != null) {
                        listener.onNameClick(itemView, comment, position);
                    }
                }
            });

            // The avatar reuses onNameClick, so the listener cannot tell a name tap from an avatar
            // tap by which method is called.
            mIvImg.setOnClickListener(new View.OnClickListener() {
                private ClickDebouncer clickFilter = new ClickDebouncer();

                @Override
                public void onClick(View v) {
                    if (clickFilter.isValidClick(v) && listener != null) {
                        listener.onNameClick(itemView, comment, position);
                    }
                }
            });


            // Relative avatar paths get the configured image base put in front: "a/1.png" becomes
            // getImgUrl() + "a/1.png". Anything starting with "http" is left as is. An empty head
            // is passed to the loader unchanged, along with the oval placeholder drawable.
            String head = comment.getHead();
            if (!ObjectUtils.isEmpty(comment.getHead())) {
                if (head != null && !head.startsWith("http")) {
                    head = ConfigUtil.getImgUrl() + head;
                }
            }
            ImageLoaderUtil.getInstance().loadCentercropCircleImage(head, R.drawable.shape_oval_solid_dcdcdc, mIvImg);
            mTvName.setText(comment.getNickname());
            mTvTime.setText(CommonUtils.formatAgo(Long.valueOf(comment.getTime())));
            mTvContent.setText(CommonUtils.replaceEmojiSpans(context, mTvContent, comment.getContent()));

        }
    }
}
