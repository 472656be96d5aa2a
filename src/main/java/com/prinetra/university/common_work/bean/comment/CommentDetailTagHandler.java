/*
 * Turns custom markup in comment HTML into styled, tappable text: Html.fromHtml calls handleTag
 * for the commentator, receiver, content and content_look_more tags, and each tag's text range
 * gets the style passed to the constructor plus one of four click spans. On an opening tag the
 * current output length is saved in mMaps; on the closing tag that start is read back and the
 * spans are set from start to end. A click reads data the host view stores in its tags and passes
 * it to OnCommentClickListener.
 */
package com.prinetra.university.common_work.bean.comment;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.TextAppearanceSpan;
import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

import org.xml.sax.XMLReader;

public class CommentDetailTagHandler implements Html.TagHandler {
    public static final String TAG_COMMENTATOR = "commentator";
    public static final String TAG_RECEIVER = "receiver";
    public static final String TAG_CONTENT = "content";
    public static final String TAG_CONTENT_LOOK_MORE = "content_look_more";
    public static final int KEY_COMMENTATOR = -2016;
    public static final int KEY_COMMENTATOR_START = 1;
    public static final int KEY_RECEIVER = -20162;
    public static final int KEY_RECEIVER_START = 11;
    public static final int KEY_CONTENT_START = 21;
    public static final int KEY_CONTENT_LOOK_MORE_START = 31;
    public static final int LOOK_MORE = -201621;
    public static final int POSITION = -201623;
    public static final int PARENT_ID = -2016234;
    private Context mContext;
    /**
     * Holds one start offset per tag kind, keyed by the *_START constants, and lives as long as
     * this handler.
     */
    private HashMap<Integer, Integer> mMaps = new HashMap<>();

    private ClickableSpan mCommentatorSpan;
    private ClickableSpan mReceiverSpan;
    private ClickableSpan mContentSpan;
    private ClickableSpan mContentLoadMoreSpan;
    private int mStyle;

    /**
     * Draws spans in the paint's link color with no underline; the content span overrides this
     * with black.
     */
    abstract class BaseClickableSpan extends ClickableSpan {
        private ClickDebouncer htjyUiOptimizeClickHandle = new ClickDebouncer();

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }
    }

    /**
     * The four spans are built once here and reused for every tag of their kind; listener may be
     * null, in which case clicks are only tracked.
     */
    public CommentDetailTagHandler(Context context, int style, OnCommentClickListener listener) {
        this.mContext = context;
        this.mStyle = style;
        this.mCommentatorSpan = new BaseClickableSpan() {
            private ClickDebouncer htjyUiOptimizeClickHandle = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View widget) {
                // The listener runs only when the debouncer accepts this click, while the tracking
                // call below runs for every click.
                if (htjyUiOptimizeClickHandle.isValidClick(widget)) {
                    if (listener != null) {
                        // 评论数据以 -20126 为 key 存在 view 的 tag 中
                        DetailComment detailComment = (DetailComment) widget.getTag(-20126);
                        // The widget must already carry an Integer under POSITION; a missing tag
                        // would make this unboxing throw a NullPointerException.
                        int position = (int) widget.getTag(POSITION);
                        listener.onCommentatorClick(widget, detailComment, position);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
        };
        this.mReceiverSpan = new BaseClickableSpan() {
            private ClickDebouncer htjyUiOptimizeClickHandle = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View widget) {
                if (htjyUiOptimizeClickHandle.isValidClick(widget)) {
                    if (listener != null) {
                        DetailComment detailComment = (DetailComment) widget.getTag(-20126);
                        int position = (int) widget.getTag(POSITION);
                        listener.onReceiverClick(widget, detailComment, position);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
        };

        this.mContentSpan = new BaseClickableSpan() {
            private ClickDebouncer htjyUiOptimizeClickHandle = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View widget) {
                if (htjyUiOptimizeClickHandle.isValidClick(widget)) {
                    if (listener != null) {
                        DetailComment detailComment = (DetailComment) widget.getTag(-20126);
                        // Both LOOK_MORE and POSITION must be set on the widget as Integers, or
                        // the unboxing throws.
                        int isLookMore = (int) widget.getTag(LOOK_MORE);
                        int position = (int) widget.getTag(POSITION);
                        listener.onContentClick(widget, detailComment, position);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Content text is drawn black instead of the link color used by the other spans.
                ds.setColor(Color.BLACK);
                ds.setUnderlineText(false);
            }

        };

        this.mContentLoadMoreSpan = new BaseClickableSpan() {
            private ClickDebouncer htjyUiOptimizeClickHandle = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View widget) {
                if (htjyUiOptimizeClickHandle.isValidClick(widget)) {
                    if (listener != null) {
                        int isLookMore = (int) widget.getTag(LOOK_MORE);
                        int position = (int) widget.getTag(POSITION);
                        // PARENT_ID must hold a String, since the cast fails on any other type;
                        // this callback gets no DetailComment.
                        String parentId = (String) widget.getTag(PARENT_ID);
                        listener.onLookMoreContentClick(widget, position, parentId);

                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
        };
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // Tag names are compared lower-cased, so <Content> matches too; any other unknown tag is
        // ignored.
        if (!tag.toLowerCase().equals(TAG_COMMENTATOR) && !tag.toLowerCase().equals(TAG_RECEIVER) && !tag.toLowerCase().equals(TAG_CONTENT) && !tag.toLowerCase().equals(TAG_CONTENT_LOOK_MORE)) {
            return;
        }
        if (opening)
        {
            // Example: for <commentator>abc</commentator> at the start of the text, the opening
            // stores 0 and the closing sees length 3, so the spans cover [0, 3).
            int start = output.length();// 标签起始位置
            if (tag.toLowerCase().equals(TAG_COMMENTATOR))
            {
                mMaps.put(KEY_COMMENTATOR_START, start);
            } else if (tag.toLowerCase().equals(TAG_RECEIVER)) {
                mMaps.put(KEY_RECEIVER_START, start);
            } else if (tag.toLowerCase().equals(TAG_CONTENT)) {
                mMaps.put(KEY_CONTENT_START, start);
            } else if (tag.toLowerCase().equals(TAG_CONTENT_LOOK_MORE)) {
                mMaps.put(KEY_CONTENT_LOOK_MORE_START, start);
            }
        } else {
            int end = output.length();// 标签结束位置
            // 根据标签类型给html文本设置样式
            if (tag.toLowerCase().equals(TAG_COMMENTATOR))
            {
                // A closing tag with no earlier opening of the same kind finds no entry, and
                // unboxing the null throws; nested tags of one kind share a slot, so the inner
                // opening's start is used for both.
                int start = mMaps.get(KEY_COMMENTATOR_START);
                // EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge outside the span.
                output.setSpan(new TextAppearanceSpan(mContext, mStyle), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The same span object is reused, and setting an already attached span again on
                // the same text moves it, so within one output only the last range of each kind
                // stays clickable.
                output.setSpan(mCommentatorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //设置点击事件
            } else if (tag.toLowerCase().equals(TAG_RECEIVER)) {
                int start = mMaps.get(KEY_RECEIVER_START);
                output.setSpan(new TextAppearanceSpan(mContext, mStyle), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                output.setSpan(mReceiverSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (tag.toLowerCase().equals(TAG_CONTENT)) {
                int start = mMaps.get(KEY_CONTENT_START);
                output.setSpan(new TextAppearanceSpan(mContext, mStyle), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                output.setSpan(mContentSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            } else if (tag.toLowerCase().equals(TAG_CONTENT_LOOK_MORE)) {
                int start = mMaps.get(KEY_CONTENT_LOOK_MORE_START);
                output.setSpan(new TextAppearanceSpan(mContext, mStyle), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                output.setSpan(mContentLoadMoreSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }


    /**
     * 监听点击事件
     */
    public interface OnCommentClickListener {

        void onCommentatorClick(View widget, DetailComment detailComment, int position);

        void onReceiverClick(View widget, DetailComment detailComment, int position);

        void onContentClick(View widget, DetailComment detailComment, int position);

        /**
         * Unlike the other callbacks this one receives the parent id string from the view's
         * PARENT_ID tag instead of a DetailComment.
         */
        void onLookMoreContentClick(View widget, int position, String parentId);
    }
}
