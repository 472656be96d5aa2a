/*
 * Turns four custom HTML tags into styled, clickable ranges when Html.fromHtml passes tags it does
 * not know to handleTag. An opening tag records the current output length in mMaps. The matching
 * closing tag reads that start back and covers [start, end) with a TextAppearanceSpan built from
 * mStyle and one of four shared ClickableSpans. Each span's onClick reads its data from tags on
 * the clicked View and then calls the OnCommentClickListener, so those tags must be on the view
 * before the user taps.
 */
package com.prinetra.university.common_work.bean.comment;

import android.content.Context;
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

public class CustomTagHandler implements Html.TagHandler {
    public static final String TAG_COMMENTATOR = "commentator";
    /**
     * The *_START values are only keys into mMaps, one per tag name; they are never used as view
     * tag keys.
     */
    public static final int KEY_COMMENTATOR_START = 1;
    /**
     * Used as a View tag key. View.setTag(int, Object) rejects keys whose top byte is below 2, and
     * a negative int has top byte 0xFF, so these negative keys pass that check.
     */
    public static final int KEY_COMMENTATOR = -2016;   //发表评论的人
    public static final int KEY_TWO_COMMENT = -20126;   //发表评论的人  bean

    public static final String TAG_RECEIVER = "receiver";
    public static final int KEY_RECEIVER_START = 11;
    public static final int KEY_RECEIVER = -20162;   //接受评论的人

    public static final String TAG_CONTENT = "content";
    public static final int KEY_CONTENT_START = 21;


    public static final String TAG_CONTENT_LOOK_MORE = "content_look_more";
    public static final int KEY_CONTENT_LOOK_MORE_START = 31;
    public static final int LOOK_MORE = -201621;
    public static final int POSITION = -201623;

    public static final int PARENT_ID = -2016234;





    private Context mContext;
    private int mStyle;
    //用来存储字符串起始位置
    private HashMap<Integer, Integer> mMaps = new HashMap<Integer, Integer>();
    private ClickableSpan mReceiverSpan;
    private ClickableSpan mCommentatorSpan;
    private ClickableSpan  mContentSpan;
    private  ClickableSpan mContentLoadMoreSpan;


    public CustomTagHandler(Context context, int style,
                            final OnCommentClickListener listener) {
        mContext = context;
        mStyle = style;

        // widget is the view showing the clicked text, so whoever binds that text must put the
        // DetailComment on the same view under KEY_TWO_COMMENT. Each span object is created once
        // and reused for every range, so only these view tags tell comments apart.
        mCommentatorSpan=new BaseClickableSpan() {
            private ClickDebouncer htjyUiOptimizeClickHandle = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View widget) {
                if(htjyUiOptimizeClickHandle.isValidClick(widget) && listener != null)
                {

                    DetailComment bean= (DetailComment) widget.getTag(KEY_TWO_COMMENT);
                    listener.onCommentatorClick(widget, bean);
                }
                // Runs outside the if, so a click rejected by the debouncer, or one with no
                // listener, is still reported to the analytics helper.
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
        };

        mReceiverSpan=new BaseClickableSpan() {
            private ClickDebouncer htjyUiOptimizeClickHandle = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View widget) {
                if(htjyUiOptimizeClickHandle.isValidClick(widget) && listener != null)
                {
                    DetailComment bean= (DetailComment) widget.getTag(KEY_TWO_COMMENT);
                    listener.onReceiverClick(widget, bean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
        };

        mContentSpan=new BaseClickableSpan() {
            private ClickDebouncer htjyUiOptimizeClickHandle = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View widget) {
                if(htjyUiOptimizeClickHandle.isValidClick(widget) && listener != null)
                {
                    DetailComment bean= (DetailComment) widget.getTag(KEY_TWO_COMMENT);
                    int look_more= (int) widget.getTag(LOOK_MORE);
                    listener.onContentClick(widget, bean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            // Overrides the base link colour: content draws in opaque black (ARGB with alpha ff)
            // and without underline, so it looks like plain text while staying clickable.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(0xff000000);
                ds.setUnderlineText(false);
            }
        };

        mContentLoadMoreSpan=new BaseClickableSpan() {
            private ClickDebouncer htjyUiOptimizeClickHandle = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View widget) {
                if(htjyUiOptimizeClickHandle.isValidClick(widget) && listener != null)
                {
                    // Needs an Integer tag under POSITION and a String under PARENT_ID. The
                    // listener gets these two values, not a DetailComment.
                    int look_more= (int) widget.getTag(LOOK_MORE);
                    int position= (int) widget.getTag(POSITION);
                    String parent_id= (String) widget.getTag(PARENT_ID);

                    listener.onLookMoreContentClick(widget, position,parent_id);

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
        };
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // Tags other than the four are ignored and get no span. toLowerCase makes the match
        // case-insensitive, so <Receiver> is handled as receiver.
        if (!tag.toLowerCase().equals(TAG_COMMENTATOR)
                && !tag.toLowerCase().equals(TAG_RECEIVER)
                && !tag.toLowerCase().equals(TAG_CONTENT)
                && !tag.toLowerCase().equals(TAG_CONTENT_LOOK_MORE)) {
            return;
        }
        if (opening) {
            // The start is the length of text emitted so far. For example, with
            // <commentator>Ann</commentator> at the head of the string, the start is 0 and the
            // closing length is 3, so the spans cover [0, 3).
            int length = output.length();
            if (tag.toLowerCase().equals(TAG_COMMENTATOR)) {
                // mMaps holds one pending start per tag name, so the same tag opened again before
                // it closes overwrites the earlier start.
                mMaps.put(KEY_COMMENTATOR_START, length);
            } else if(tag.toLowerCase().equals(TAG_RECEIVER)){
                mMaps.put(KEY_RECEIVER_START, length);
            }else if(tag.toLowerCase().equals(TAG_CONTENT)){
                mMaps.put(KEY_CONTENT_START, length);
            }else if(tag.toLowerCase().equals(TAG_CONTENT_LOOK_MORE)){
                mMaps.put(KEY_CONTENT_LOOK_MORE_START, length);
            }

        }  else {
            int length = output.length();
            if (tag.toLowerCase().equals(TAG_COMMENTATOR)) {
                int start = mMaps.get(KEY_COMMENTATOR_START);
                output.setSpan(new TextAppearanceSpan(mContext, mStyle), start, length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Setting the same span object again on this output moves it. If one string holds
                // two commentator ranges, only the later one stays clickable, while each range
                // keeps its own TextAppearanceSpan.
                output.setSpan(mCommentatorSpan,start,length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            } else if(tag.toLowerCase().equals(TAG_RECEIVER)){
                int start = mMaps.get(KEY_RECEIVER_START);
                output.setSpan(new TextAppearanceSpan(mContext, mStyle), start, length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                output.setSpan(mReceiverSpan,start,length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            else if(tag.toLowerCase().equals(TAG_CONTENT)){
                int start = mMaps.get(KEY_CONTENT_START);
                output.setSpan(new TextAppearanceSpan(mContext, mStyle), start, length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                output.setSpan(mContentSpan,start,length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            }

            else if(tag.toLowerCase().equals(TAG_CONTENT_LOOK_MORE)){
                int start = mMaps.get(KEY_CONTENT_LOOK_MORE_START);
                output.setSpan(new TextAppearanceSpan(mContext, mStyle), start, length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                output.setSpan(mContentLoadMoreSpan,start,length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            }

        }
    }
    /**
     * The first three callbacks receive the DetailComment from the KEY_TWO_COMMENT view tag, which
     * is null if no such tag was set. onLookMoreContentClick gets position and parent_id instead.
     */
    public static interface OnCommentClickListener{

        public void onCommentatorClick(View view, DetailComment bean);

        public void onReceiverClick(View view, DetailComment bean);

        public void onContentClick(View view, DetailComment bean);

        public void onLookMoreContentClick(View view, int position,String parent_id);
    }

    /**
     * Inner class, so each instance keeps a reference to the enclosing handler. It draws its range
     * in the paint's link colour without underline; subclasses add onClick.
     */
    abstract class BaseClickableSpan extends ClickableSpan{

        private ClickDebouncer htjyUiOptimizeClickHandle = new ClickDebouncer();

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }

        @Override
        public abstract void onClick(View widget);
    }


}
