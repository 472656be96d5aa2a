/*
 * Wraps a plain string in a spannable that carries one foreground colour span, placed either over
 * the first match of a substring or over explicit start and end offsets. Neither method touches a
 * view, so callers assign the result themselves.
 */
package com.prinetra.university.highlight

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

object ColorSpans {
    /**
     * 对字符串里的某一部分字体颜色进行设置
     *
     * @param alltext
     * @param needColorText
     * @param color
     * @return SpannableString
     *
     */
    @Throws(Exception::class)
    fun colorSubstring(alltext: String, needColorText: String, color: Int): SpannableString {
        val spannableString = SpannableString(alltext)
        // Only the first occurrence is coloured. With alltext "a-b-a" and needColorText "a", the
        // span covers [0, 1) and the last "a" stays plain.
        val index = alltext.indexOf(needColorText)
        if (index != -1) {
            spannableString.setSpan(
                ForegroundColorSpan(color),
                index,
                index + needColorText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            // A missing substring throws a plain Exception instead of returning anything, so
            // callers must catch it.
            throw Exception("字符串里不包含要标记颜色的字符串");
        }
        return spannableString
    }

    /**
     * 给定开始和结束位置，对字符串进行设置
     *
     * @param strs
     * @param color
     * @param start
     * @param end
     * @return SpannableStringBuilder
     */
    fun buildColoredText(strs: String, color: Int, start: Int, end: Int): SpannableStringBuilder {
        val builder = SpannableStringBuilder(strs)
        // end is exclusive. Both offsets must lie within strs with start not after end, or setSpan
        // throws IndexOutOfBoundsException.
        builder.setSpan(
            ForegroundColorSpan(color), start,
            end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return builder
    }
}
