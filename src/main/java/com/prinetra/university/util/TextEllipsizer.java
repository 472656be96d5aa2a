/*
 * Both public cut methods measure with the TextView's own paint through cut(). cut() lays the text
 * out in a StaticLayout of the given width and, when the text needs more than maxLines lines,
 * shortens the last allowed line until that line plus the tail fits. setExpandableText then
 * colours the two suffix characters. wrapText instead splits each paragraph into pieces that
 * paint.breakText says fit the width, joined by newlines.
 */
package com.prinetra.university.util;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prinetra.university.common_work.R;

/**
 * Cuts a text to a number of lines for a given text width: with "…" (ellipsized) or with
 * "…全文" in the primary colour (expandable; the caller's click shows the whole text).
 * wrapText breaks a text at characters instead of words.
 */
public class TextEllipsizer {

    private static final String ELLIPSIS = "…";
    private static final String EXPAND = "全文";
    /**
     * Created on the first call and then shared; the class holds no other state.
     */
    private static TextEllipsizer instance;

    public static TextEllipsizer getInstance() {
        if (instance == null) {
            instance = new TextEllipsizer();
        }
        return instance;
    }

    public void setEllipsizedText(Context context, TextView textView, String text, int maxLines, int width) {
        textView.setText(cut(textView.getPaint(), text, maxLines, width, ""));
    }

    public void setExpandableText(Context context, TextView textView, String text, int maxLines, int width) {
        CharSequence cut = cut(textView.getPaint(), text, maxLines, width, EXPAND);
        // When nothing was cut (the result equals the text) or the text is null, the plain text is
        // set with no suffix span.
        if (cut instanceof String && (text == null || cut.equals(text))) {
            textView.setText(text);
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(cut);
        // The span covers only the last two characters, "全文", leaving the ellipsis in the normal
        // text colour.
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)),
                builder.length() - EXPAND.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
    }

    public void wrapText(TextView textView, String text, int width) {
        if (text == null || width <= 0) {
            textView.setText(text);
            return;
        }
        TextPaint paint = textView.getPaint();
        StringBuilder out = new StringBuilder();
        // A limit of -1 keeps trailing empty strings, so "a\n\n" still yields three paragraphs and
        // its blank lines survive.
        for (String paragraph : text.split("\n", -1)) {
            if (out.length() > 0) {
                out.append('\n');
            }
            int start = 0;
            while (start < paragraph.length()) {
                // Takes at least one character per piece, so a character wider than width still
                // moves start forward and the loop ends.
                int count = Math.max(1, paint.breakText(paragraph, start, paragraph.length(), true, width, null));
                if (start > 0) {
                    out.append('\n');
                }
                out.append(paragraph, start, start + count);
                start += count;
            }
        }
        textView.setText(out.toString());
    }

    /** The text itself when it fits in maxLines, else its start plus "…" + suffix within maxLines. */
    private CharSequence cut(TextPaint paint, String text, int maxLines, int width, String suffix) {
        if (text == null || width <= 0) {
            return text == null ? "" : text;
        }
        StaticLayout layout = new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
        if (layout.getLineCount() <= maxLines) {
            return text;
        }
        // Assumes maxLines is at least 1. lineStart and end bound the last line that may be shown.
        int lineStart = layout.getLineStart(maxLines - 1);
        int end = layout.getLineEnd(maxLines - 1);
        String tail = ELLIPSIS + suffix;
        while (end > lineStart && paint.measureText(text, lineStart, end) + paint.measureText(tail) > width) {
            end--;
        }
        String head = text.substring(0, end);
        // getLineEnd counts a line's closing newline, which would push the tail onto a new line.
        if (head.endsWith("\n")) {
            head = head.substring(0, head.length() - 1);
        }
        return head + tail;
    }
}
