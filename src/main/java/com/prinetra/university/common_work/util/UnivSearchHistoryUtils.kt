/*
 * Keeps short search histories of (uid, uname) pairs and builds display text for the subject
 * requirements of universities and majors. History is stored as JSON through SPUtils, in a store
 * named from the current user's uid plus "_univ" when isUniv is set. Add, remove and clear first
 * call loadHistory, which fills the shared in-memory list from that store. They then change the
 * list and write it back. The text helpers turn subject flags or a ready mark string into plain or
 * IconTextSpan-styled text, and every styled path ends in buildTagText.
 */
package com.prinetra.university.common_work.util

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.prinetra.baselibrary.utils.temp.SPUtils
import com.prinetra.university.common_work.R
import com.prinetra.university.common_work.bean.Major
import com.prinetra.university.common_work.bean.Univ
import com.prinetra.university.common_work.bean.VoluntaryDetailBean
import com.prinetra.university.common_work.bean.eventbus.UnivTJEvent
import com.prinetra.university.common_work.okGo.httpOkGo.base.JsonConvert
import com.prinetra.university.common_work.userinfo.UserUtils
import com.prinetra.university.highlight.StrSecondToDateString
import com.prinetra.university.plugwidget.view.IconTextSpan

object UnivSearchHistoryUtils {

    /**
     * Preference key for the history JSON; the store name changes per user and mode, but this key
     * is the same in every store.
     */
    private const val SEARCH_HISTORY_KEY = "UNIV_SEARCH_HISTORY"


    /**
     * One in-memory cache holds the list of the store last loaded. It is refilled from
     * storage when it is empty or another store is asked for.
     */
    private var searchHistory = mutableListOf<Pair<String, String>>()
    /**
     * Name of the store the cache was last filled from; it is null until the first load, so the
     * first loadHistory call always reads storage.
     */
    private var searchHistoryStore: String? = null

    /**
     * Removes the entry whose uid and uname both match; with no match the list is unchanged, but
     * it is still written back to the store.
     */
    fun removeHistory(isUniv: Boolean = false, uid: String, uname: String) {
        searchHistory = loadHistory(isUniv)
        val pair = searchHistory.firstOrNull { it.first == uid && it.second == uname }
        if (pair != null) {
            searchHistory.remove(pair)
        }
        //保存
        SPUtils.getInstance("${UserUtils.getUid()}${if (isUniv) "_univ" else ""}")
            .put(SEARCH_HISTORY_KEY, Gson().toJson(searchHistory))
    }

    /**
     * Appends new pairs at the end, so index 0 is the oldest; a pair already stored is neither
     * re-added nor moved, and nothing is written in that case.
     */
    fun addHistory(isUniv: Boolean = false, uid: String, uname: String) {
        searchHistory = loadHistory(isUniv)
        // Keeps at most five entries, dropping the oldest (index 0) only when the new pair is
        // not yet present. With five stored, adding a sixth leaves the last four plus the new one.
        if (searchHistory.size >= 5 && !searchHistory.contains(Pair(uid, uname))) {
            searchHistory.removeAt(0)
        }
        val pair = Pair(uid, uname)
        if (!searchHistory.contains(pair)) {
            searchHistory.add(pair)
            //保存
            SPUtils.getInstance(
                "${UserUtils.getUid()}${
                    if (isUniv) "_univ" else ""
                }"
            )
                .put(SEARCH_HISTORY_KEY, Gson().toJson(searchHistory))
        }
    }

    /**
     * Returns the cached list itself, not a copy, so callers that change it change the cache. The
     * cache is reread when it is empty or the store name differs, e.g. after switching user or
     * between isUniv true and false.
     */
    fun loadHistory(isUniv: Boolean = false): MutableList<Pair<String, String>> {
        val store = "${UserUtils.getUid()}${if (isUniv) "_univ" else ""}"
        if (searchHistory.isEmpty() || store != searchHistoryStore) {
            searchHistoryStore = store
            searchHistory = try {
                val json = SPUtils.getInstance(
                    "${UserUtils.getUid()}${
                        if (isUniv) "_univ" else ""
                    }"
                ).getString(SEARCH_HISTORY_KEY, "")
                // Both a missing key and the empty string written by clearHistory count as empty
                // here and give a new empty list.
                if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(json))
                    // The TypeToken carries the generic List<Pair<String, String>> type to the
                    // JSON converter; if conversion throws, the catch below handles it.
                    JsonConvert.fromJson<MutableList<Pair<String, String>>>(
                        json,
                        object : TypeToken<List<Pair<String, String>>>() {}.type
                    )
                else mutableListOf()
            } catch (e: Exception) {
                // Unreadable JSON is logged, not rethrown, and the history starts empty; the next
                // write replaces the bad data.
                e.printStackTrace()
                mutableListOf()
            }
        }
        return searchHistory
    }

    /**
     * Empties the cache for the store of the current user and mode, then writes an empty string
     * rather than "[]".
     */
    fun clearHistory(isUniv: Boolean = false) {
        searchHistory = loadHistory(isUniv)
        searchHistory.clear()
        //保存
        SPUtils.getInstance("${UserUtils.getUid()}${if (isUniv) "_univ" else ""}")
            .put(SEARCH_HISTORY_KEY, "")
    }


    /**
     * Sets is_tj on the event's university and on the first entry in detailBean.info that
     * Univ.isEqual matches by cid and college_code; "1" when isToTJ is true, otherwise "0". Later
     * matches are left as they are because of the break.
     */
    fun updateTjStatus(detailBean: VoluntaryDetailBean, univTJEvent: UnivTJEvent) {
        val currUniv = univTJEvent.univ
        val toTJ = univTJEvent.isToTJ
        currUniv.is_tj = if (toTJ) "1" else "0"
        for (univ in detailBean.info) {
            if (Univ.isEqual(currUniv.cid, currUniv.college_code, univ.cid, univ.college_code)) {
                univ.is_tj = if (!univTJEvent.isToTJ) "0" else "1"
                break
            }
        }
    }

    /**
     * A non-empty college_mark wins; otherwise an empty unlimit or "1" gives "不限". Any other
     * unlimit joins the flagged subjects, e.g. unlimit "2" with wuli and hx set to "1" gives
     * "物/化", and unlimit "3" gives "物+化".
     */
    fun getUnivTypeText(univ: Univ) = when {
        !TextUtils.isEmpty(univ.college_mark) -> univ.college_mark
        else -> when {
            TextUtils.isEmpty(univ.unlimit) || TextUtils.equals(
                univ.unlimit,
                "1"
            ) -> "不限"
            else -> {
                // "2" joins with "/"; every other value that reaches this point joins with "+".
                val con = if (TextUtils.equals(univ.unlimit, "2")) {
                    "/"
                } else {
                    "+"
                }
                StringBuilder().apply {
                    if (TextUtils.equals(univ.wuli, "1")) append("物").append(
                        con
                    )
                    if (TextUtils.equals(univ.hx, "1")) append("化").append(
                        con
                    )
                    if (TextUtils.equals(univ.sw, "1")) append("生").append(
                        con
                    )
                    if (TextUtils.equals(univ.ls, "1")) append("史").append(
                        con
                    )
                    if (TextUtils.equals(univ.dl, "1")) append("地").append(
                        con
                    )
                    if (TextUtils.equals(univ.zz, "1")) append("政").append(
                        con
                    )
                    if (TextUtils.equals(univ.js, "1")) append("技").append(
                        con
                    )
                }.run {
                    // Each subject adds its one-character connector, so the last character is a
                    // spare connector. If no flag is "1", the builder stays empty and the result
                    // is "".
                    if (isNotEmpty()) {
                        delete(this.length - 1, this.length)
                    }
                    this.toString()
                }
            }
        }
    }

    fun formatTime(time: String): String {
        // Passes the string to the StrSecondToDateString extension with
        // CommonUtils2.TIME_FORMAT_20 as the pattern.
        return time.StrSecondToDateString(CommonUtils2.TIME_FORMAT_20)
    }


    /**
     * Shows "-" when CommonUtils2.nonZeroOrDefault picks the default, and then leaves out the
     * suffix.
     */
    fun buildDisplayText(value: String?, suffix: String?): SpannableStringBuilder {
        return buildDisplayTextWithDefault(value, "-", suffix, true)
    }

    fun buildDisplayTextWithDefault(
        value: String?,
        defaultShow: String,
        suffix: String?,
        hideSuffixIfDefault: Boolean,
    ): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        // The value is decided by CommonUtils2.nonZeroOrDefault; the suffix check below compares
        // its result with defaultShow.
        val shownValue = CommonUtils2.nonZeroOrDefault(value, defaultShow)
        builder.append(
            CommonUtils2.buildStyledText(
                shownValue,
                com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_333333),
                false,
                CommonUtils2.getDimensionPixelSize2(R.dimen.font_28)

            )
        )
        // The suffix is left out only when hiding is requested and the shown value equals the
        // default. When shown, it gets a leading space and the smaller font_18 size; a null suffix
        // gives a single space.
        if (!(hideSuffixIfDefault && TextUtils.equals(shownValue, defaultShow))) {
            builder.append(
                CommonUtils2.buildStyledText(
                    " %s".format(suffix ?: ""), com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_333333), false,
                    CommonUtils2.getDimensionPixelSize2(R.dimen.font_18)
                )
            )
        }
        return builder
    }

    fun buildSubjectText(
        context: Context,
        wuli: Boolean,
        hx: Boolean,
        sw: Boolean,
        ls: Boolean,
        dl: Boolean,
        zz: Boolean,
        js: Boolean,
        keyword: String?,
        typeCode: String?
    ): SpannableStringBuilder {
        // Subjects are joined with spaces, e.g. wuli and hx give "物 化"; with no flag set the text
        // is "不限".
        val builder = StringBuilder().run {
            if (wuli) append("物").append(" ")
            if (hx) append("化").append(" ")
            if (sw) append("生").append(" ")
            if (ls) append("史").append(" ")
            if (dl) append("地").append(" ")
            if (zz) append("政").append(" ")
            if (js) append("技").append(" ")
            if (isNotEmpty()) {
                delete(this.length - 1, this.length)
            } else {
                append("不限")
            }
            this
        }
        // Without a typeCode, "物 化" has neither "/" nor "+", so buildTagText shows it as one chip.
        // A typeCode of "2" or "3" splits it on spaces into separate chips.
        return buildTagText(context, builder.toString(), keyword, typeCode)
    }

    fun buildTagText(
        context: Context,
        tagMark: String?,
        keyword: String?,
        typeCode: String?
    ): SpannableStringBuilder {
        // An empty typeCode is worked out from the mark: "不限" or plain text gives "1", text
        // containing "/" gives "2", and text containing "+" gives "3". A non-empty typeCode is
        // used as given.
        val codeType = if (TextUtils.isEmpty(typeCode)) {
            when {
                TextUtils.equals(tagMark, "不限") -> {
                    "1"
                }
                tagMark?.contains("/") == true -> {
                    "2"
                }
                tagMark?.contains("+") == true -> {
                    "3"
                }
                else -> {
                    "1"
                }
            }
        } else {
            typeCode!!
        }

        val tagMark = tagMark ?: ""
        val keyword = keyword ?: ""

        // Code "1" puts the whole mark, or "不限" when empty, into one chip with dimen_16 padding
        // and a trailing space.
        when (codeType) {
            "1" -> {
                //单个标签展示
                val builder =
                    SpannableStringBuilder(if (!TextUtils.isEmpty(tagMark)) tagMark else "不限")
                builder.setSpan(
                    IconTextSpan(
                        context, ContextCompat
                            .getColor(context, R.color.white),
                        R.drawable.shape_rectangle_solid_primary_corner_4,
                        CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_16),
                        CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_16),
                        CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_4),
                        CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_4)
                    ),
                    0,
                    builder.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                builder.append(" ")
                return builder
            }
            else -> {
                // "+" is a regex metacharacter, so it is escaped before split turns the separator
                // into a Regex.
                val spanCharacter =
                    if (tagMark.contains("/")) {
                        "/"
                    } else if (tagMark.contains("+")) {
                        "\\+"
                    } else {
                        " "
                    }
                val strs = tagMark.split(spanCharacter.toRegex())
                val builder = SpannableStringBuilder()
                // For example, the mark "物/化" with keyword "物理" gives "物" in the primary chip, "化"
                // in the grey dddddd chip, and the text "物或化 ". A null keyword becomes empty, so
                // every non-empty piece gets the grey chip.
                strs.forEach {
                    builder.append(it)
                    if (keyword.contains(it)) {
                        builder.setSpan(
                            IconTextSpan(
                                context, ContextCompat
                                    .getColor(context, R.color.white),
                                R.drawable.shape_rectangle_solid_primary_corner_4,
                                CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_2),
                                CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_2),
                                CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_4),
                                CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_4)
                            ),
                            builder.length - it.length,
                            builder.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } else {
                        builder.setSpan(
                            IconTextSpan(
                                context, ContextCompat
                                    .getColor(context, R.color.white),
                                R.drawable.shape_rectangle_solid_dddddd_corner_4,
                                CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_2),
                                CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_2),
                                CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_4),
                                CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_4)
                            ),
                            builder.length - it.length,
                            builder.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    // Code "2" links the pieces with "或" and code "3" with "且"; other codes add no
                    // link.
                    when (codeType) {
                        "2" -> {
                            builder.append("或")
                        }
                        "3" -> {
                            builder.append("且")
                        }
                    }
                }
                // For codes "2" and "3", this removes the link after the last piece.
                if (builder.isNotEmpty()) {
                    builder.delete(builder.length - 1, builder.length)
                }
                // Like the single-chip branch, the result ends with one space after the last chip.
                builder.append(" ")
                return builder
            }
        }
    }

    fun buildMajorText(
        context: Context,
        major: Major,
        keyword: String?,
        typeCode: String?
    ): SpannableStringBuilder {
        // A non-empty major_mark is shown as a tag. Otherwise the subject flags are used, read
        // from wl, hx, sw, ls, dl, zz and js being "1".
        if (TextUtils.isEmpty(major.major_mark)) {
            return buildSubjectText(
                context,
                TextUtils.equals(major.wl, "1"),
                TextUtils.equals(major.hx, "1"),
                TextUtils.equals(major.sw, "1"),
                TextUtils.equals(major.ls, "1"),
                TextUtils.equals(major.dl, "1"),
                TextUtils.equals(major.zz, "1"),
                TextUtils.equals(major.js, "1"),
                keyword,
                typeCode
            )
        } else {
            return buildTagText(
                context,
                major.major_mark,
                keyword,
                typeCode
            )
        }
    }

    fun buildUnivMajorText(
        context: Context,
        univ: Univ,
        keyword: String?,
        typeCode: String?
    ): SpannableStringBuilder {
        // Same rule as buildMajorText, but it reads the university's major_mark and its wuli flag.
        if (TextUtils.isEmpty(univ.major_mark)) {
            return buildSubjectText(
                context,
                TextUtils.equals(univ.wuli, "1"),
                TextUtils.equals(univ.hx, "1"),
                TextUtils.equals(univ.sw, "1"),
                TextUtils.equals(univ.ls, "1"),
                TextUtils.equals(univ.dl, "1"),
                TextUtils.equals(univ.zz, "1"),
                TextUtils.equals(univ.js, "1"),
                keyword,
                typeCode
            )
        } else {
            return buildTagText(
                context,
                univ.major_mark,
                keyword,
                typeCode
            )
        }
    }


    /**
     * Returns only the keys joined by commas; a null entry adds "null". Each second is also cast
     * to String first, so a null entry or a non-String second throws.
     */
    fun joinAndroidPairKeys(data: List<android.util.Pair<String, Any>?>): String {
        val key = data.map { it?.first }.joinToString(",")
        val value = data.map { it?.second as String }.joinToString(",")
        return key
    }

    /**
     * Returns the seconds cast to String and joined by commas; a null entry or a non-String second
     * makes the cast throw.
     */
    fun joinPairValues(data: List<Pair<String, Any>?>): String {
        val key = data.map { it?.first }.joinToString(",")
        val value = data.map { it?.second as String }.joinToString(",")
        return value
    }

    /**
     * Same as joinPairValues, but for android.util.Pair entries.
     */
    fun joinAndroidPairValues(data: List<android.util.Pair<String, Any>?>): String {
        val key = data.map { it?.first }.joinToString(",")
        val value = data.map { it?.second as String }.joinToString(",")
        return value
    }
}
