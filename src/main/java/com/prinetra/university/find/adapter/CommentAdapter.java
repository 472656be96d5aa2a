/*
 * Feeds a list of Comment beans to a list widget, one row per comment, reusing each row's
 * ViewHolder through the view tag. getView fills the avatar, name, time, text, like count and an
 * optional quoted original, and attaches click listeners that capture that row's comment. The like
 * listener calls FollowManager. On success it changes the Comment bean and, if the row still shows
 * that comment, the like view, so later redraws agree. The Vector is held by reference, so changes
 * the caller makes to it show up after notifyDataSetChanged.
 */
package com.prinetra.university.find.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prinetra.university.R;
import com.prinetra.university.common.AppConfig;
import com.prinetra.university.bean.ExeResult;
import com.prinetra.university.bean.User;
import com.prinetra.university.manager.FollowManager;
import com.prinetra.university.find.bean.Comment;
import com.prinetra.university.find.hp.UserHpActivity;
import com.prinetra.university.util.BitmapUtils;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.ResultCallback;
import com.prinetra.university.util.ViewUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Vector;

/**
 * 评论
 *
 */
public class CommentAdapter extends BaseAdapter {

    /**
     * Passed unchanged to FollowManager's like and unlike calls; nothing else in this class reads
     * it.
     */
    private String sourceType;
    /**
     * Cast to Activity in every click listener, so it must be an Activity for clicks to work.
     */
    private Context context;
    private Vector<Comment> comments;

    public CommentAdapter(Context context, Vector<Comment> comments, String sourceType) {
        this.context = context;
        this.comments = comments;
        this.sourceType = sourceType;
    }

    @Override
    public int getCount() {
        // The row count follows the shared Vector directly, so an empty Vector shows no rows.
        return comments.size();
    }

    @Override
    public Object getItem(int position) {
        return comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when comments are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A new row is inflated and given a holder only when no recycled view is offered. A
        // recycled row reuses the holder stored in its tag, so every field set below must be set
        // again on each call.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.comment_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (position > comments.size()) {
            convertView = null;
        } else {
            final Comment comment = comments.get(position);
            // An empty or null head skips loading and clears the avatar, so a recycled row does
            // not keep the previous one.
            if (!TextUtils.isEmpty(comment.getHead())) {
                String url = comment.getHead();
                // Heads that already start with http are used as given; any other head is treated
                // as a path and prefixed with AppConfig.IMAGE_URL_PREFIX.
                if (url != null && !url.startsWith("http"))
                    url = AppConfig.IMAGE_URL_PREFIX + url;
                ImageLoader.getInstance().displayImage(url, holder.userIv, new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        // The listener runs the default completion first, then replaces the shown
                        // image with the round version of the loaded bitmap from
                        // BitmapUtils.toRoundBitmap.
                        super.onLoadingComplete(imageUri, view, loadedImage);
                        ((ImageView) view).setImageBitmap(BitmapUtils.toRoundBitmap(loadedImage));
                    }
                });

            } else {
                ImageLoader.getInstance().cancelDisplayTask(holder.userIv);
                holder.userIv.setImageDrawable(null);
            }

            // One listener serves both the avatar and the info block. For a logged-in user it
            // opens UserHpActivity with the comment's uid as the extra "uid".
            View.OnClickListener o = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!User.isLogOut((Activity) context)) {
                        Intent it = new Intent(context, UserHpActivity.class);
                        it.putExtra("uid", comment.getUid());
                        context.startActivity(it);
                    }
                }
            };
            holder.userIv.setOnClickListener(o);
            holder.infoLayout.setOnClickListener(o);
            holder.userNameTv.setText(comment.getNickname());
            holder.timeTv.setText(ViewUtils.formatTime(Long.valueOf(comment.getTime())));
            holder.contentTv.setText(ViewUtils.formatContent(context, holder.contentTv, comment.getContent()));
            // A count of "0" shows empty text, so only a count such as "3" appears next to the
            // icon.
            holder.likeTv.setText("0".equals(comment.getZan()) ? "" : comment.getZan());
            // An isdz of "0" means not yet liked and draws the normal icon and action text color.
            // Any other value draws the pressed icon in the theme color, and the click handler
            // below picks like or unlike by the same test.
            if ("0".equals(comment.getIsdz())) {
                Drawable start = ContextCompat.getDrawable(context, R.drawable.find_like_normal);
                holder.likeTv.setCompoundDrawablesWithIntrinsicBounds(start, null, null, null);
                holder.likeTv.setTextColor(ContextCompat.getColor(context, R.color.find_action_text));
            } else {
                Drawable start = ContextCompat.getDrawable(context, R.drawable.find_like_pressed);
                holder.likeTv.setCompoundDrawablesWithIntrinsicBounds(start, null, null, null);
                holder.likeTv.setTextColor(ContextCompat.getColor(context, R.color.theme_color));
            }
            // The tag records which comment this row shows now; the asynchronous like results
            // compare against it before touching the view.
            holder.likeTv.setTag(comment);
            holder.likeTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!User.isLogOut((Activity) context)) {
                        if ("0".equals(comment.getIsdz())) {
                            FollowManager.likeComment(context, comment.getId(), comment.getUid(), sourceType, new ResultCallback() {
                                @Override
                                public void onResult(Object object) {
                                    ExeResult result = (ExeResult) object;
                                    if (result != null) {
                                        if (result.isSuccess()) {
                                            // The Comment bean is updated as well as the view (if
                                            // the row still shows this comment), so the next
                                            // getView redraws the same state.
                                            comment.setIsdz("1");
                                            // The count is parsed as an integer and written back
                                            // as text, for example "4" becomes "5". A non-numeric
                                            // count would make Integer.valueOf throw.
                                            comment.setZan((Integer.valueOf(comment.getZan()) + 1) + "");
                                            // Identity check: if the row was recycled for another
                                            // comment while the request ran, the tag differs and
                                            // only the bean is changed.
                                            if (holder.likeTv.getTag() == comment) {
                                                Drawable start = ContextCompat.getDrawable(context, R.drawable.find_like_pressed);
                                                holder.likeTv.setCompoundDrawablesWithIntrinsicBounds(start, null, null, null);
                                                holder.likeTv.setText(comment.getZan());
                                                holder.likeTv.setTextColor(ContextCompat.getColor(context, R.color.theme_color));
                                            }
                                        } else {
                                            // A failed request shows the returned message and
                                            // leaves both the bean and the view as they were. A
                                            // null result does nothing at all.
                                            DialogUtils.showMessage(context, result.getMessage());
                                        }
                                    }
                                }
                            });
                        } else {
                            FollowManager.unlikeComment(context, comment.getId(), comment.getUid(), sourceType, new ResultCallback() {
                                @Override
                                public void onResult(Object object) {
                                    ExeResult result = (ExeResult) object;
                                    if (result != null) {
                                        if (result.isSuccess()) {
                                            comment.setIsdz("0");
                                            // Mirror of the like branch, for example "1" becomes
                                            // "0", which the text below then shows as empty.
                                            comment.setZan((Integer.valueOf(comment.getZan()) - 1) + "");
                                            if (holder.likeTv.getTag() == comment) {
                                                Drawable start = ContextCompat.getDrawable(context, R.drawable.find_like_normal);
                                                holder.likeTv.setCompoundDrawablesWithIntrinsicBounds(start, null, null, null);
                                                holder.likeTv.setText("0".equals(comment.getZan()) ? "" : comment.getZan());
                                                holder.likeTv.setTextColor(ContextCompat.getColor(context, R.color.find_action_text));
                                            }
                                        } else {
                                            DialogUtils.showMessage(context, result.getMessage());
                                        }
                                    }
                                }
                            });
                        }
                    }
                }
            });
            holder.commentTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!User.isLogOut((Activity) context)) {
                        // The comment is handed to the hosting context only if it implements
                        // ResultCallback; otherwise the tap does nothing.
                        if (context instanceof ResultCallback) {
                            ((ResultCallback) context).onResult(comment);
                        }
                    }
                }
            });
            // The quoted original is shown only when both its nickname and content are non-empty.
            // Otherwise the layout is hidden, which also clears whatever a recycled row showed.
            if (!TextUtils.isEmpty(comment.getContent_a()) && !TextUtils.isEmpty(comment.getNickname_a())) {
                SpannableString content = new SpannableString(comment.getNickname_a() + "：" + comment.getContent_a());
                // Only the nickname is colored. For nickname "ab" and content "hi" the text is
                // "ab：hi" and the span covers indexes 0 to 2, leaving the full-width colon and the
                // content uncolored.
                content.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.theme_color)), 0,
                        comment.getNickname_a().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.originalContentTv.setText(content);
                holder.originalLayout.setVisibility(View.VISIBLE);
            } else {
                holder.originalLayout.setVisibility(View.GONE);
            }
        }

        return convertView;
    }

    /**
     * Holds one row's views, looked up once by ButterKnife.bind in the constructor and kept in the
     * row's tag.
     */
    static class ViewHolder {
        @Bind(R.id.userIv)
        ImageView userIv;
        @Bind(R.id.userNameTv)
        TextView userNameTv;
        @Bind(R.id.timeTv)
        TextView timeTv;
        @Bind(R.id.commentTv)
        TextView commentTv;
        @Bind(R.id.likeTv)
        TextView likeTv;
        @Bind(R.id.infoLayout)
        LinearLayout infoLayout;
        @Bind(R.id.originalContentTv)
        TextView originalContentTv;
        @Bind(R.id.originalLayout)
        LinearLayout originalLayout;
        @Bind(R.id.contentTv)
        TextView contentTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
