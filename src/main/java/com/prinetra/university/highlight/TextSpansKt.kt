/*
 * Extension helpers that turn strings into styled TextView content. Most of them build a
 * SpannableString from the full text, find a phrase with indexOf or findIndexOfNum, and attach
 * colour, bold, size or clickable spans over [index, index + length) before assigning the result
 * to the view. findIndexOfNum is the shared search step and returns every start offset,
 * overlapping ones included. applyBoldColorSize adds three spans per match to a SpannableString it
 * receives and then returns. The clickable variants set LinkMovementMethod after setting the text,
 * and the smaller helpers convert timestamps, colours, drawables and numbers or check list
 * indices.
 */
@file:JvmName("TextSpansKt")

package com.prinetra.university.highlight

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.prinetra.library_ui_optimize.ClickDebouncer
import com.prinetra.university.common_work.R
import com.prinetra.university.util.CallbackClickableSpan

import java.text.DateFormat
import java.util.Date

/**
 * 根据时间戳秒值输出日期时间格式
 *
 * @param dateFormat
 * @return
 *
 */
fun String.StrSecondToDateString(dateFormat: DateFormat): String {
    // The "--" fallback survives whenever the receiver does not parse as a Long, because the
    // exception is swallowed.
    var result = "--"
    try {
        // The receiver holds seconds, and multiplying by 1000 gives the milliseconds that Date
        // expects, so "60" becomes 60000 ms after the epoch.
        val time = this.toLong() * 1000L
        result = dateFormat.format(Date(time))
    } catch (e: Exception) {
    }
    return result
}

/**
 * 时间格式转化
 *
 * @param format 原始格式
 * @param format2 转化后的格式
 * @return
 *
 */
fun String.dateStr2DateStr(format: DateFormat, format2: DateFormat): String {
    // Parses the receiver with format, then renders the resulting date with format2, using the
    // utilcode TimeUtils helpers for both steps.
    return TimeUtils.date2String(TimeUtils.string2Date(this, format), format2)
}

/**
 * 寻找字符串中子字符串出现的所有下标
 *
 * @param cha 要寻找的子字符串
 * @return 所有子字符串的下标
 */
fun String.findIndexOfNum(cha: String): MutableList<Int> {
    // The first search runs separately so that the loop below always resumes from a known hit, and
    // a missing substring returns an empty list.
    var idx = this.indexOf(cha)
    val indexs = mutableListOf<Int>()
    if (idx != -1) {
        indexs.add(idx)
    }
    while (idx != -1) {
        // The search resumes one character past the previous hit, not past its end, which lets
        // matches overlap. Searching "aaa" for "aa" gives [0, 1], and the loop stops once indexOf
        // returns -1.
        idx = this.indexOf(cha, idx + 1)
        if (idx != -1) {
            indexs.add(idx)
        }
    }
    return indexs
}

/**
 * 判断列表中是否有对应下标的元素
 *
 * @param position
 * @param <T>
 * @return
</T> */
fun <T> MutableList<T>.isInCludePosition(position: Int): Boolean {
    // Valid indices run from 0 up to size minus one, so an empty list rejects every position,
    // including 0.
    return position >= 0 && position < this.size
}

/**
 * 判断列表中是否有对应下标的元素
 *
 * @param position
 * @param <T>
 * @return
</T> */
fun <T> MutableList<T>.listIncludeIndex(position: Int): Boolean {
    // Performs the same bounds check as isInCludePosition.
    return position >= 0 && position < this.size
}

/**
 * 由资源id生成颜色
 * @param id    资源id
 * @return  color
 */
fun Context.pareseIdToColor(id: Int): Int {
    // Uses the single-argument Resources.getColor, so no theme is applied. An unknown id throws
    // Resources.NotFoundException.
    return resources.getColor(id)
}

/**
 * 由颜色字符串生成颜色
 * @param colorstr    颜色字符串
 * @return  color
 */
fun Context.pareseStrToColor(colorstr: String): Int {
    // The receiver Context is not used. Color.parseColor accepts forms such as "#RRGGBB" or
    // "#AARRGGBB" and throws IllegalArgumentException on input it cannot parse.
    return Color.parseColor(colorstr)
}

/**
 * 由资源id生成Drawable
 * @param id    资源id
 * @return  Drawable
 */
fun Context.parseIdToDrawable(id: Int): Drawable {
    // Uses the single-argument Resources.getDrawable, so no theme is applied. An unknown id throws
    // Resources.NotFoundException.
    return resources.getDrawable(id)
}

/**
 * 设置字体变色
 *
 * @param strs
 * @param color
 * @param start
 * @param end
 *
 */
fun TextView.setColorText(strs: String, color: Int, start: Int, end: Int) {
    // Sets up the same span as ColorSpans.buildColoredText, but assigns the result straight to
    // this view. start and end must fit within strs.
    val builder = SpannableStringBuilder(strs)
    builder.setSpan(
        ForegroundColorSpan(color), start,
        end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    this.text = builder
}

/**
 * 加删除线
 *
 * @param str
 *
 */
fun TextView.setDeleteLineText(str: String) {
    // The strike-through flag goes on the view's Paint, not on a span. It therefore covers the
    // whole text and stays on for any text set later until the flag is cleared.
    val paint = this.getPaint()
    // 中划线
    paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
    this.text = str
}

/**
 * Shows tipsText followed by needBiggerText, with only the appended needBiggerText drawn at size
 * pixels. If needBiggerText is empty, the view's text is left unchanged.
 */
fun TextView.setSomeTextBigger(tipsText: String, needBiggerText: String, size: Int) {
    val alltext = tipsText + needBiggerText
    val spannableString = SpannableString(alltext)
    if (needBiggerText.isNotEmpty()) {
        val indexAll = alltext.findIndexOfNum(needBiggerText)
        val length = tipsText.length
        // Taking the first match at or after tipsText.length skips matches inside tipsText itself.
        // For example, tipsText "a1" and needBiggerText "1" give alltext "a11" with matches [1,
        // 2], so the span lands on [2, 3).
        val index = indexAll.find {
            it >= length
        }
        if (index != null && index != -1) {
            // AbsoluteSizeSpan without the dip flag reads size as pixels.
            spannableString.setSpan(
                AbsoluteSizeSpan(size),
                index,
                index + needBiggerText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            throw Exception("字符串里不包含要加粗的字符串");
        }
        this.text = spannableString
    }
}

/**
 * 设置文本 变大 变颜色
 * @param tipsText
 * @param needBiggerText
 * @param size 大小
 */
fun TextView.setSomeTextBigger(
    tipsText: String,
    needBiggerText: String,
    size: Int,
    color: Int
) {
    val alltext = tipsText + needBiggerText
    val spannableString = SpannableString(alltext)
    // The colour is set on the whole view before the empty check. It therefore applies even when
    // needBiggerText is empty and the text is left as it was.
    this.setTextColor(color)
    if (needBiggerText.isNotEmpty()) {
        val indexAll = alltext.findIndexOfNum(needBiggerText)
        val length = tipsText.length
        val index = indexAll.find {
            it >= length
        }
        if (index != null && index != -1) {
            spannableString.setSpan(
                AbsoluteSizeSpan(size),
                index,
                index + needBiggerText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            throw Exception("字符串里不包含要加粗的字符串");
        }
        this.text = spannableString
    }
}

/**
 * 对字符串里的某一部分字体进行加粗，变色，变大
 * alltext:全文
 * needBoldText:要加粗的文字
 *
 * @param alltext
 * @param needBoldText
 * @param color
 * @param size
 *
 */
fun TextView.setSomeTextBold(alltext: String, needBoldText: String, color: Int, size: Int) {
    val spannableString = SpannableString(alltext)
    // Only the first occurrence is styled, and the size, bold and colour spans below all cover the
    // same [index, index + needBoldText.length) range.
    val index = alltext.indexOf(needBoldText)
    if (index != -1) {
        spannableString.setSpan(
            AbsoluteSizeSpan(size),
            index,
            index + needBoldText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            index,
            index + needBoldText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(color),
            index,
            index + needBoldText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    } else {
        // Throwing before the assignment leaves the view showing its previous text.
        throw Exception("字符串里不包含要加粗的字符串");
    }
    this.text = spannableString
}

/**
 * A null alltext becomes empty text. Every occurrence of needBoldText, overlapping ones
 * included, is coloured and bolded. A null or empty needBoldText shows alltext unstyled.
 */
fun TextView.setSomeTextBold2(alltext: String?, needBoldText: String?, color: Int) {
    val alltext = alltext ?: ""
    val spannableString = SpannableString(alltext)
    if (!TextUtils.isEmpty(needBoldText)) {
        val indexs = alltext.findIndexOfNum(needBoldText!!)
        if (indexs.isNotEmpty()) {
            for (index in indexs) {
                if (index != -1) {
                    // Each match gets its own new span objects, because setting one span instance
                    // at a second range would move it rather than add a copy.
                    spannableString.setSpan(
                        ForegroundColorSpan(color),
                        index,
                        index + needBoldText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableString.setSpan(
                        StyleSpan(Typeface.BOLD),
                        index,
                        index + needBoldText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
    }
    this.text = spannableString
}

/**
 * A null alltext becomes empty text, and a null or empty needColorText skips styling entirely, so
 * this variant never throws.
 */
fun TextView.setSomeTextColor(alltext: String?, needColorText: String?, color: Int) {
    val alltext = alltext ?: ""
    val spannableString = SpannableString(alltext)
    if (!TextUtils.isEmpty(needColorText)) {
        // Only the first occurrence is coloured. With no match, alltext is still set as plain text.
        val index = alltext.indexOf(needColorText!!)
        if (index != -1) {
            spannableString.setSpan(
                ForegroundColorSpan(color),
                index,
                index + needColorText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    this.text = spannableString
}

/**
 * 字符串中需要字体变色并带点击事件的变色字符串
 *
 * @param alltext
 * @param needColorText
 * @param color
 */
fun TextView.setSomeTextColorWithClick(
    alltext: String, needColorText: String,
    color: Int, clickCallBack: () -> Unit
) {
    // The catch only rethrows, so a missing needColorText still reaches the caller as the
    // Exception below.
    try {
        val spannableString = SpannableString(alltext)
        val index = alltext.indexOf(needColorText)
        if (index != -1) {
            spannableString.setSpan(
                ForegroundColorSpan(color),
                index,
                index + needColorText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(object : ClickableSpan() {
                // Each span holds its own ClickDebouncer, and the callback runs only when
                // isValidClick returns true for the tapped view.
                private val clickDebouncer = ClickDebouncer()
                override fun onClick(view: View) {
                    if (clickDebouncer.isValidClick(view)) {
                        clickCallBack.invoke()
                    }
                }
            }, index, index + needColorText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            throw Exception("字符串里不包含要标记颜色的字符串");
        }
        this.text = spannableString
        // ClickableSpan.onClick is only reached when the view uses LinkMovementMethod, which turns
        // touches over the span into clicks. It is set after the text.
        this.movementMethod = LinkMovementMethod.getInstance()
    } catch (e: Exception) {
        throw e
    }
}

/**
 * Null-tolerant variant of setSomeTextColorWithClick. A null alltext becomes empty text, and a
 * null or empty needColorText, or no match at all, leaves the text plain without throwing.
 */
fun TextView.setSomeTextColorWithClick2(
    alltext: String?,
    needColorText: String?,
    color: Int,
    clickCallBack: () -> Unit
) {
    val alltext = alltext ?: ""
    val spannableString = SpannableString(alltext)
    if (!TextUtils.isEmpty(needColorText)) {
        // Every occurrence of needColorText gets its own clickable span plus a colour span.
        val indexs = alltext.findIndexOfNum(needColorText!!)
        if (indexs.isNotEmpty()) {
            for (index in indexs) {
                if (index != -1) {
                    spannableString.setSpan(
                        CallbackClickableSpan(color, clickCallBack),
                        index,
                        index + needColorText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableString.setSpan(
                        ForegroundColorSpan(color),
                        index,
                        index + needColorText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
    }
    this.text = spannableString
    this.movementMethod = LinkMovementMethod.getInstance()
    // A transparent highlight hides the background that LinkMovementMethod draws over a tapped
    // span.
    this.highlightColor = Color.TRANSPARENT

}

/**
 * Works like setSomeTextColorWithClick2 but with two clickable phrases, each bound to its own
 * callback. Every occurrence of two fixed phrases is then bolded, coloured and resized through
 * applyBoldColorSize.
 */
fun TextView.setSomeTextColorWithClick3(
    alltext: String?,
    firstClickText: String?,
    secondClickText: String?,
    color: Int,
    firstClickCallBack: () -> Unit,
    secondClickCallBack: () -> Unit

) {
    val alltext = alltext ?: ""
    val spannableString = SpannableString(alltext)
    if (!TextUtils.isEmpty(firstClickText)) {
        val indexs = alltext.findIndexOfNum(firstClickText!!)
        if (indexs.isNotEmpty()) {
            for (index in indexs) {
                if (index != -1) {
                    spannableString.setSpan(
                        CallbackClickableSpan(color, firstClickCallBack),
                        index,
                        index + firstClickText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableString.setSpan(
                        ForegroundColorSpan(color),
                        index,
                        index + firstClickText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
    }
    // The secondClickText spans are added after the firstClickText ones. Where firstClickText and
    // secondClickText overlap, both sets of spans cover those characters.
    if (!TextUtils.isEmpty(secondClickText)) {
        val indexs = alltext.findIndexOfNum(secondClickText!!)
        if (indexs.isNotEmpty()) {
            for (index in indexs) {
                if (index != -1) {
                    spannableString.setSpan(
                        CallbackClickableSpan(color, secondClickCallBack),
                        index,
                        index + secondClickText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableString.setSpan(
                        ForegroundColorSpan(color),
                        index,
                        index + secondClickText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
    }
    // applyBoldColorSize mutates and returns the same SpannableString. The inner call adds spans
    // for one fixed phrase and the outer call for the other, both on spannableString itself, using
    // colour R.color.color_3f3f3f and the pixel size of R.dimen.font_28.
    this.text =
        applyBoldColorSize(
            alltext,
            "存储、电话（设备信息）",
            applyBoldColorSize(
                alltext,
                "联网",
                spannableString,
                ColorUtils.getColor(R.color.color_3f3f3f),
                this.resources.getDimensionPixelSize(R.dimen.font_28)
            ),
            ColorUtils.getColor(R.color.color_3f3f3f),
            this.resources.getDimensionPixelSize(R.dimen.font_28)
        )
    // Because applyBoldColorSize returned spannableString itself, this assigns the same object
    // again, now carrying the clickable, colour, bold and size spans.
    this.text = spannableString
    this.movementMethod = LinkMovementMethod.getInstance()
    this.highlightColor = Color.TRANSPARENT

}

/**
 * This matches setSomeTextColorWithClick3, with a third clickable phrase thirdClickText bound to
 * thirdClickCallBack.
 */
fun TextView.setSomeTextColorWithClick4(
    alltext: String?,
    firstClickText: String?,
    secondClickText: String?,
    thirdClickText: String?,
    color: Int,
    firstClickCallBack: () -> Unit,
    secondClickCallBack: () -> Unit,
    thirdClickCallBack: () -> Unit,

    ) {
    val alltext = alltext ?: ""
    val spannableString = SpannableString(alltext)
    if (!TextUtils.isEmpty(firstClickText)) {
        val indexs = alltext.findIndexOfNum(firstClickText!!)
        if (indexs.isNotEmpty()) {
            for (index in indexs) {
                if (index != -1) {
                    spannableString.setSpan(
                        CallbackClickableSpan(color, firstClickCallBack),
                        index,
                        index + firstClickText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableString.setSpan(
                        ForegroundColorSpan(color),
                        index,
                        index + firstClickText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
    }
    if (!TextUtils.isEmpty(secondClickText)) {
        val indexs = alltext.findIndexOfNum(secondClickText!!)
        if (indexs.isNotEmpty()) {
            for (index in indexs) {
                if (index != -1) {
                    spannableString.setSpan(
                        CallbackClickableSpan(color, secondClickCallBack),
                        index,
                        index + secondClickText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableString.setSpan(
                        ForegroundColorSpan(color),
                        index,
                        index + secondClickText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
    }
    if (!TextUtils.isEmpty(thirdClickText)) {
        val indexs = alltext.findIndexOfNum(thirdClickText!!)
        if (indexs.isNotEmpty()) {
            for (index in indexs) {
                if (index != -1) {
                    spannableString.setSpan(
                        CallbackClickableSpan(color, thirdClickCallBack),
                        index,
                        index + thirdClickText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableString.setSpan(
                        ForegroundColorSpan(color),
                        index,
                        index + thirdClickText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
    }

    // Applies the same fixed-phrase styling as setSomeTextColorWithClick3 to spannableString, on
    // top of the spans from all three clickable phrases.
    this.text =
        applyBoldColorSize(
            alltext,
            "存储、电话（设备信息）",
            applyBoldColorSize(
                alltext,
                "联网",
                spannableString,
                ColorUtils.getColor(R.color.color_3f3f3f),
                this.resources.getDimensionPixelSize(R.dimen.font_28)
            ),
            ColorUtils.getColor(R.color.color_3f3f3f),
            this.resources.getDimensionPixelSize(R.dimen.font_28)
        )
    // Assigns the same object that the nested applyBoldColorSize calls returned.
    this.text = spannableString
    this.movementMethod = LinkMovementMethod.getInstance()
    this.highlightColor = Color.TRANSPARENT
}

/**
 * 设置文本信息，如果文本信息为空则隐藏View（默认VISIBLE）
 * @param str
 */
fun TextView.setTextNotEmptyShow(str: String) {
    // An empty str only hides the view. Its previous text is not cleared.
    if (str.isEmpty()) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        text = str
    }
}

fun String.str2Int(): Int {
    // "42" gives 42, while "4.2", "" and values beyond the Int range all give 0.
    return this.toIntOrNull() ?: 0
}

fun String.toShowValue(): String {
    // Only the empty string maps to "-". A blank string such as " " is returned unchanged.
    return if (isEmpty()) "-" else this
}


/**
 * Adds colour, bold and pixel-size spans over every match of partText, overlapping ones included,
 * to string and returns that same object. The offsets come from allText, so string must have been
 * built from allText, or the spans land on the wrong characters or fall out of range.
 */
private fun applyBoldColorSize(
    allText: String,
    partText: String,
    string: SpannableString,
    color: Int,
    size: Int
): SpannableString {
    val indexes = allText.findIndexOfNum(partText)
    if (indexes.isNotEmpty()) {
        for (index in indexes) {
            // Each match gets three new span objects, because reusing one instance would move it
            // rather than add it.
            if (index != -1) {
                string.setSpan(
                    ForegroundColorSpan(color),
                    index,
                    index + partText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                string.setSpan(
                    StyleSpan(Typeface.BOLD),
                    index,
                    index + partText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                string.setSpan(
                    AbsoluteSizeSpan(size),
                    index,
                    index + partText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
    return string
}
