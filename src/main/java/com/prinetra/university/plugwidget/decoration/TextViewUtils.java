package com.prinetra.university.plugwidget.decoration;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.LineHeightSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Text helpers of the detail pages: text cut to a number of lines with a tappable "more" word,
 * paragraph spacing, a colour gradient and selectable text.
 */
public class TextViewUtils {

    /**
     * Shows the text in at most maxLines lines of the given width; longer text is cut and ends in
     * "…" plus moreText in the given colour, which calls the listener when tapped.
     */
    public static void setEllipsizedText(TextView textView, int width, int maxLines, String text, String moreText,
                                         int moreColor, final View.OnClickListener listener) {
        if (text == null) {
            text = "";
        }
        if (width <= 0) {
            textView.setText(text);
            return;
        }
        TextPaint paint = textView.getPaint();
        StaticLayout layout = new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL,
                textView.getLineSpacingMultiplier(), textView.getLineSpacingExtra(), false);
        if (layout.getLineCount() <= maxLines) {
            textView.setText(text);
            return;
        }
        String tail = "…" + moreText;
        int lineStart = layout.getLineStart(maxLines - 1);
        int end = layout.getLineEnd(maxLines - 1);
        float room = width - paint.measureText(tail);
        while (end > lineStart && (text.charAt(end - 1) == '\n' || paint.measureText(text, lineStart, end) > room)) {
            end--;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text.substring(0, end)).append("…");
        int start = builder.length();
        builder.append(moreText);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (listener != null) {
                    listener.onClick(widget);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(moreColor);
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The text with an empty line after each line break, that empty line only spacing pixels high
     * (lineHeight and lineSpacingExtra are those of the TextView), so paragraphs stand apart.
     */
    public static SpannableStringBuilder addNewlineSpacing(Context context, CharSequence text, int lineHeight,
                                                           final int spacing, int lineSpacingExtra) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        for (int i = builder.length() - 1; i >= 0; i--) {
            if (builder.charAt(i) == '\n' && i < builder.length() - 1) {
                builder.insert(i + 1, "\n");
                final int height = spacing + lineSpacingExtra;
                builder.setSpan(new LineHeightSpan() {
                    @Override
                    public void chooseHeight(CharSequence t, int start, int end, int spanstartv, int v, Paint.FontMetricsInt fm) {
                        fm.top = fm.ascent = -height;
                        fm.bottom = fm.descent = 0;
                    }
                }, i + 1, i + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    public static SpannableStringBuilder buildSpannable(Context context, CharSequence text, int lineHeight,
                                                        int spacing, int lineSpacingExtra) {
        return addNewlineSpacing(context, text, lineHeight, spacing, lineSpacingExtra);
    }

    /** Draws the text in a left-to-right gradient over the given width. */
    public static void applyGradient(TextView textView, int width, int startColor, int endColor) {
        textView.getPaint().setShader(new LinearGradient(0, 0, width, 0, startColor, endColor, Shader.TileMode.CLAMP));
        textView.invalidate();
    }

    /** Lets the user select (and copy) the text. */
    public static void setSelectable(TextView textView, boolean selectable) {
        textView.setTextIsSelectable(selectable);
    }
}
