/*
 * Turns a list of DetailComment replies into one tappable TextView line each inside a
 * LinearLayout, and rebuilds that container from scratch on every call. Each line is built as a
 * small HTML string with CustomTagHandler's custom tags around the commentator, an optional
 * receiver and the content. That string is parsed by Html.fromHtml with the handler, and the line
 * is tagged with its reply, row position and parent id. After the replies, the count carried by
 * the first reply decides whether one extra look-more line is appended.
 */
package com.prinetra.university.common_work.bean.comment;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Fills a comment row's reply list: one line per reply, "commentator 回复 receiver：content",
 * whose parts CustomTagHandler makes clickable. When the first reply's count says there are more
 * replies than shown, a last "查看全部N条回复" line opens them (look-more click with the row
 * position and parent id).
 */
public class CommentFun {

    /**
     * Expects itemLayout to inflate to a TextView, since each line is cast to one. The same
     * tagHandler instance is passed to every Html.fromHtml call, so it handles the custom tags of
     * all lines in order.
     */
    public static void parseCommentList(Context context, int position, String parentId, int itemLayout,
                                        List<DetailComment> comments, LinearLayout commentList, View btnInput,
                                        CustomTagHandler tagHandler) {
        // Clearing first matters when the same container is refilled for a recycled row; without
        // it, old reply lines would stay above the new ones.
        commentList.removeAllViews();
        // A null or empty list hides the container and adds nothing, not even a look-more line.
        if (comments == null || comments.isEmpty()) {
            commentList.setVisibility(View.GONE);
            return;
        }
        commentList.setVisibility(View.VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(context);
        for (DetailComment comment : comments) {
            StringBuilder html = new StringBuilder();
            // The commentator part uses mCommentator's name, and falls back to the reply's own
            // nickname when mCommentator is null.
            html.append('<').append(CustomTagHandler.TAG_COMMENTATOR).append('>')
                    .append(encode(comment.mCommentator == null ? comment.getNickname() : comment.mCommentator.getName()))
                    .append("</").append(CustomTagHandler.TAG_COMMENTATOR).append('>');
            // The receiver part and its separator are added only for a receiver with a non-empty
            // name; otherwise the line reads commentator, full-width colon, content.
            if (comment.mReceiver != null && !TextUtils.isEmpty(comment.mReceiver.getName())) {
                html.append(" 回复 <").append(CustomTagHandler.TAG_RECEIVER).append('>')
                        .append(encode(comment.mReceiver.getName()))
                        .append("</").append(CustomTagHandler.TAG_RECEIVER).append('>');
            }
            html.append("：<").append(CustomTagHandler.TAG_CONTENT).append('>')
                    .append(encode(comment.getContent()))
                    .append("</").append(CustomTagHandler.TAG_CONTENT).append('>');
            // Inflated with attachToRoot false, so the line gets the container's layout params but
            // is attached only by the addView below.
            TextView line = (TextView) inflater.inflate(itemLayout, commentList, false);
            line.setText(Html.fromHtml(html.toString(), null, tagHandler));
            // LinkMovementMethod lets the clickable spans in the parsed text receive taps; without
            // it the text would show but not respond.
            line.setMovementMethod(LinkMovementMethod.getInstance());
            line.setTag(CustomTagHandler.KEY_TWO_COMMENT, comment);
            // LOOK_MORE 0 marks an ordinary reply line, against 1 on the look-more line;
            // KEY_TWO_COMMENT holds the reply the line shows.
            line.setTag(CustomTagHandler.LOOK_MORE, 0);
            line.setTag(CustomTagHandler.POSITION, position);
            line.setTag(CustomTagHandler.PARENT_ID, parentId);
            commentList.addView(line);
        }
        // The total comes only from the first reply's count. Example: a count of "5" with three
        // replies shown gives 5 > 3, so a line reading 查看全部5条回复 is added. A count of "3", a null
        // count or non-numeric text adds no such line.
        int total = parseCount(comments.get(0).getCount());
        if (total > comments.size()) {
            TextView more = (TextView) inflater.inflate(itemLayout, commentList, false);
            String html = "<" + CustomTagHandler.TAG_CONTENT_LOOK_MORE + ">查看全部" + total + "条回复</"
                    + CustomTagHandler.TAG_CONTENT_LOOK_MORE + ">";
            more.setText(Html.fromHtml(html, null, tagHandler));
            more.setMovementMethod(LinkMovementMethod.getInstance());
            // The look-more line carries no reply under KEY_TWO_COMMENT, only the flag, the
            // position and the parent id.
            more.setTag(CustomTagHandler.LOOK_MORE, 1);
            more.setTag(CustomTagHandler.POSITION, position);
            more.setTag(CustomTagHandler.PARENT_ID, parentId);
            commentList.addView(more);
        }
    }

    /**
     * Escapes HTML special characters, so a name or content holding < or & shows as text instead
     * of being parsed as markup; null becomes empty.
     */
    private static String encode(String text) {
        return text == null ? "" : TextUtils.htmlEncode(text);
    }

    /**
     * Trims before parsing, so " 12 " gives 12. Null or non-numeric text gives 0, which can never
     * exceed the size of the non-empty list.
     */
    private static int parseCount(String count) {
        try {
            return count == null ? 0 : Integer.parseInt(count.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
